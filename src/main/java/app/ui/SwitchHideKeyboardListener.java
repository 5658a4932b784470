/*
 * On every checked-state change of the switch it was built with, hides the soft keyboard for that
 * switch's window and clears focus from the activity's focused view, so toggling ends any text
 * editing. It ignores isChecked. ConnectFragment attaches it to the close-when-exit switch only
 * after restoring the saved state, so that restore does not trigger it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchHideKeyboardListener implements CompoundButton.OnCheckedChangeListener {
    public final ConnectFragment fragment;
    public final SwitchCompat switchView;

    public SwitchHideKeyboardListener(ConnectFragment fragment, SwitchCompat switchView) {
        this.fragment = fragment;
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        ConnectFragment fragment = this.fragment;
        SwitchCompat switchView = this.switchView;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(switchView, "$this_apply");
        Activity activity = fragment.requireActivity();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Flag 0 asks for the keyboard to be hidden even if the user opened it explicitly, unlike
        // HIDE_IMPLICIT_ONLY.
        imm.hideSoftInputFromWindow(switchView.getWindowToken(), 0);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
