package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shared stateless touch listener. It stops the parent from intercepting the gesture and turns a
 * finger lift into a click.
 */
public final class TouchParentListener implements View.OnTouchListener {

    public static final TouchParentListener INSTANCE = new TouchParentListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // All actions other than ACTION_DOWN and ACTION_UP are passed through.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                view.performClick();
            }
        } else {
            // Keep the parent from taking over the gesture while this view is touched
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
