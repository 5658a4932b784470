package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.socketworker.TcpViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the keyboard as SwitchHideKeyboardListener does, then mirrors the checked state into
 * viewModel.vibrationEnabled.
 */
public final class VibrationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConnectFragment fragment;
    public final SwitchCompat switchView;

    public VibrationCheckListener(ConnectFragment fragment, SwitchCompat switchView) {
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
        imm.hideSoftInputFromWindow(switchView.getWindowToken(), 0);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        // viewModel is assigned in ConnectFragment.onViewCreated before this listener is attached.
        // If it is null, the branch ends in throw null, a NullPointerException.
        TcpViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // This is the same field ConnectFragment.onViewCreated sets when restoring the
            // VIBRATION preference, so both paths must stay in step.
            viewModel.vibrationEnabled = isChecked;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
