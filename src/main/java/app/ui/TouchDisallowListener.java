package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Same press and release handling as TouchClickListener: ACTION_DOWN stops the parent from
 * intercepting the gesture, ACTION_UP calls performClick, and every event returns false so the
 * view's own handling still runs.
 */
public final class TouchDisallowListener implements View.OnTouchListener {
    public static final TouchDisallowListener INSTANCE = new TouchDisallowListener();
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                view.performClick();
                return false;
            default:
                return false;
        }
    }
}
