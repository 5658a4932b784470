package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns false so the view's own handling still runs. It only blocks parent interception on down
 * and calls performClick on up.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                view.performClick();
            }
        } else {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
