/*
 * Reacts to a checkbox change in one of two ways, chosen by which constructor built the listener.
 * For the connect screen it hides the keyboard. Then, only when the new state differs from the
 * view model's unlimitedLog value, it opens a non-cancelable YES/NO dialog. The YES button gets
 * the fragment, the state and a code (0 to enable, 1 to disable); the NO button gets the box
 * itself. For the hotkey screen it ties hotButton's enabled state to the box.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import databinding.HotkeyFragmentBinding;
import app.socketworker.TcpViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checkbox listener. Kind 0 asks to confirm switching the long log on or off; kind 1 enables
 * hotButton (SAMPLING RATE) to match the box.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds either a ConnectFragment or a HotkeyFragment, and onCheckedChanged casts it by kind,
     * so owner and kind must be set as a pair, as each constructor does.
     */
    public final Object owner;

    public final int kind;

    public CheckedChangeListener(ConnectFragment connectFragment) {
        kind = 0;
        owner = connectFragment;
    }

    public CheckedChangeListener(HotkeyFragment hotkeyFragment) {
        kind = 1;
        owner = hotkeyFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                ConnectFragment connectFragment = (ConnectFragment) owner;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Activity activity = connectFragment.requireActivity();
                // Hiding the keyboard and clearing focus happens on every change, even when no
                // dialog follows.
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(compoundButton.getWindowToken(), 0);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }

                Boolean checked = isChecked;
                TcpViewModel tcpViewModel = connectFragment.viewModel;
                if (tcpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (!Intrinsics.areEqual(checked, tcpViewModel.unlimitedLog.getValue())) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(connectFragment.requireActivity());
                    if (isChecked) {
                        dialogBuilder = dialogBuilder.setTitle("ENABLE").setMessage("Be able to copy more than 100 lines. Users should, however, be aware of RAM usage.").setPositiveButton("YES",
                                new DialogConfirmListener(connectFragment, isChecked, 0)).setNegativeButton("NO", new UncheckListener(compoundButton));
                    } else {
                        dialogBuilder = dialogBuilder.setTitle("DISABLE").setMessage("The log beyond 100 lines is going to be lost.").setPositiveButton("YES", new DialogConfirmListener(connectFragment, isChecked, 1)).setNegativeButton("NO", new RecheckListener(compoundButton));
                    }
                    // Not cancelable, so the dialog can only close through YES or NO, each of
                    // which has its own listener.
                    dialogBuilder.setCancelable(false).show();
                }
                return;
            }
            default: {
                HotkeyFragment hotkeyFragment = (HotkeyFragment) owner;
                Intrinsics.checkNotNullParameter(hotkeyFragment, "this$0");
                HotkeyFragmentBinding binding = hotkeyFragment.binding;
                Intrinsics.checkNotNull(binding);
                // hotButton is enabled exactly while the box is checked.
                binding.hotButton.setEnabled(isChecked);
                return;
            }
        }
    }
}
