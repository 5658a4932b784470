/*
 * Radio-group listener for ConnectFragment whose one effect is a true value on the TcpViewModel's
 * interstitialRequested LiveData. Observers of that LiveData are notified on every change of
 * choice, even when it already holds true.
 */
package app.ui;

import android.widget.RadioGroup;

import app.socketworker.TcpViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Any change of the checked button sets interstitialRequested to true. The chosen id is ignored.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ConnectFragment fragment;
    public RadioCheckListener(ConnectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        TcpViewModel tcpViewModel = this.fragment.viewModel;
        // viewModel must be assigned before the group can change, or an uninitialized-property
        // exception is thrown.
        if (tcpViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        tcpViewModel.interstitialRequested.setValue(Boolean.valueOf(true));
    }
}
