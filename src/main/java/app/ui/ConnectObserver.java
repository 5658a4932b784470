/*
 * Turns LiveData changes into connection UI work for one of two fragments. Kind 0 takes a connect
 * request, checks the IP and port text of ConnectBinding, copies host, port and useTcp into the
 * TcpViewModel and then raises connectingState. Kind 1 takes a ConnectionState and switches
 * reqButton2 of ConverterFragment on or off. Each rejected input posts a message and writes false
 * back to connectRequested, so the request flag does not stay set. The fragment's binding and
 * viewModel must already be assigned when a value arrives.
 */
package app.ui;

import app.socketworker.TcpViewModel;
import com.torlaria.tcpudpclient.ConnectionState;
import databinding.ConnectBinding;
import databinding.FragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The constructor picks the kind: 0 for ConnectFragment, 1 for ConverterFragment. Owner is cast to
 * match the kind.
 */
public final class ConnectObserver implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Held as Object because it is one of two fragment types; the cast in onChanged follows kind,
     * so a kind and owner that don't match throw ClassCastException.
     */
    public final Object owner;
    public ConnectObserver(ConnectFragment connectFragment) {
        this.kind = 0;
        this.owner = connectFragment;
    }
    public ConnectObserver(ConverterFragment converterFragment) {
        this.kind = 1;
        this.owner = converterFragment;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ConnectFragment connectFragment = (ConnectFragment) this.owner;
                Boolean requested = (Boolean) value;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(requested, "t");
                // A false value does nothing; only true starts the checks. A null value fails the
                // check above before it is unboxed.
                if (requested) {
                    ConnectBinding connectBinding = connectFragment.binding;
                    Intrinsics.checkNotNull(connectBinding);
                    TcpViewModel tcpViewModel = connectFragment.viewModel;
                    if (tcpViewModel != null) {
                        String ipAddress = connectBinding.conEditText.getText().toString();
                        // A blank IP posts a message and resets connectRequested. Host, port and
                        // connectingState stay untouched.
                        if (StringsKt.isBlank(ipAddress)) {
                            TcpViewModel.postMessage(tcpViewModel, "Empty IP address", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        tcpViewModel.host = ipAddress;
                        String portText = connectBinding.conEditText2.getText().toString();
                        // An empty port and text that is no int (blanks, too many digits) are
                        // caught here. The range is checked when the socket is opened.
                        if (portText.length() == 0) {
                            TcpViewModel.postMessage(tcpViewModel, "Empty port number", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        try {
                            // parseInt takes a leading sign, so "+80" gives 80 and "-5" gives -5;
                            // only text that is no int at all reaches the catch.
                            tcpViewModel.port = Integer.parseInt(portText);
                        } catch (NumberFormatException e) {
                            TcpViewModel.postMessage(tcpViewModel, "Invalid port number", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        // True when conRadioButton is checked, false for any other choice in the
                        // group.
                        tcpViewModel.useTcp = connectBinding.conRadioButton.isChecked();
                        // Set last, so host, port and useTcp are already in place when
                        // connectingState changes.
                        tcpViewModel.connectingState.setValue(true);
                        return;
                    }
                    // Reached only while viewModel is null; the call always throws, so the throw
                    // below never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            default:
                ConverterFragment converterFragment = (ConverterFragment) this.owner;
                ConnectionState connectionState = (ConnectionState) value;
                Intrinsics.checkNotNullParameter(converterFragment, "this$0");
                // A null state maps to -1 and lands in the disabling branch. Otherwise the ordinal
                // is looked up in CONNECTION_STATE, and only the table values 1 and 2 enable the
                // button.
                int stateCase = connectionState == null ? -1 : ConverterFragment.SwitchMaps.CONNECTION_STATE[connectionState.ordinal()];
                if (stateCase == 1 || stateCase == 2) {
                    FragmentBinding fragmentBinding = converterFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.reqButton2.setEnabled(true);
                    return;
                }
                FragmentBinding fragmentBinding = converterFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                fragmentBinding.reqButton2.setEnabled(false);
                return;
        }
    }
}
