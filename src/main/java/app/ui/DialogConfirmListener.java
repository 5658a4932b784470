/*
 * Dialog click handler that writes a flag captured at construction into the TcpViewModel's
 * unlimitedLog LiveData. The which argument is ignored, so every button this listener is attached
 * to posts the same value. The fragment's viewModel must be set by the time the dialog is clicked.
 */
package app.ui;

import android.content.DialogInterface;

import app.socketworker.TcpViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds do the same thing: post the captured flag to viewModel.unlimitedLog.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final ConnectFragment owner;
    public final boolean unlimitedLog;
    public final int kind;
    /**
     * kind is stored for the switch, but any int value gives the same result.
     */
    public DialogConfirmListener(ConnectFragment connectFragment, boolean unlimitedLog, int value) {
        this.kind = value;
        this.owner = connectFragment;
        this.unlimitedLog = unlimitedLog;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ConnectFragment connectFragment = this.owner;
                boolean unlimited = this.unlimitedLog;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                TcpViewModel tcpViewModel = connectFragment.viewModel;
                if (tcpViewModel != null) {
                    // setValue delivers to observers at once and must run on the main thread,
                    // where dialog clicks arrive.
                    tcpViewModel.unlimitedLog.setValue(Boolean.valueOf(unlimited));
                    return;
                }
                // Thrown when the fragment's viewModel has not been assigned yet.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                ConnectFragment connectFragment2 = this.owner;
                boolean unlimited2 = this.unlimitedLog;
                Intrinsics.checkNotNullParameter(connectFragment2, "this$0");
                TcpViewModel tcpViewModel2 = connectFragment2.viewModel;
                if (tcpViewModel2 != null) {
                    tcpViewModel2.unlimitedLog.setValue(Boolean.valueOf(unlimited2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
