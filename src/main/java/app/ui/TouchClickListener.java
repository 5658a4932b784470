/*
 * Touch listener that, on each press, asks the parent not to intercept the rest of the gesture, so
 * a scrolling container does not take it, and calls performClick on release. Returning false lets
 * the view handle each event too.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public static final TouchClickListener INSTANCE = new TouchClickListener();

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
