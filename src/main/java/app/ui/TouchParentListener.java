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
        int i = ConnectFragment.NO_FLAG;
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; all other actions are passed through.
        if (action != 0) {
            if (action == 1) {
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
