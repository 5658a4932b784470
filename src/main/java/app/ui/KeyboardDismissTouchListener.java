/*
 * On each finger-up it hides the soft keyboard for the touched view's window through
 * KeyboardUtil.hideKeyboard, clears focus from the ConverterFragment activity's focused view if
 * there is one, and calls performClick. It returns false for every event, so the view's own touch
 * handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final ConverterFragment fragment;

    public KeyboardDismissTouchListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ConverterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event.getAction() == MotionEvent.ACTION_UP) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
            View focused = KeyboardUtil.hideKeyboard(view, imm, 0, activity);
            if (focused != null) {
                focused.clearFocus();
            }
            view.performClick();
        }
        return false;
    }
}
