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
    public final Object owner;
    public ConnectObserver(ConnectFragment connectFragment) {
        this.kind = 0;
        this.owner = connectFragment;
    }
    public ConnectObserver(ConverterFragment terminalFragment) {
        this.kind = 1;
        this.owner = terminalFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectFragment connectFragment = (ConnectFragment) this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "t");
                // On true, copies the inputs into the view model and requests a connection. False
                // does nothing.
                if (bool) {
                    ConnectBinding connectBinding = connectFragment.binding;
                    Intrinsics.checkNotNull(connectBinding);
                    TcpViewModel tcpViewModel = connectFragment.viewModel;
                    if (tcpViewModel != null) {
                        String obj2 = connectBinding.conEditText.getText().toString();
                        // A blank IP posts a message and resets connectRequested. Host, port and
                        // connectingState stay untouched.
                        if (StringsKt.isBlank(obj2)) {
                            TcpViewModel.postMessage(tcpViewModel, "Empty IP address", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        tcpViewModel.host = obj2;
                        String obj3 = connectBinding.conEditText2.getText().toString();
                        // An empty port and text that is no int (blanks, too many digits) are
                        // caught here. The range is checked when the socket is opened.
                        if (obj3.length() == 0) {
                            TcpViewModel.postMessage(tcpViewModel, "Empty port number", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        try {
                            tcpViewModel.port = Integer.parseInt(obj3);
                        } catch (NumberFormatException e) {
                            TcpViewModel.postMessage(tcpViewModel, "Invalid port number", 0, 2);
                            tcpViewModel.connectRequested.setValue(false);
                            return;
                        }
                        tcpViewModel.useTcp = connectBinding.conRadioButton.isChecked();
                        // Set last, so host, port and useTcp are already in place when
                        // connectingState changes.
                        tcpViewModel.connectingState.setValue(true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            default:
                ConverterFragment terminalFragment = (ConverterFragment) this.owner;
                ConnectionState connectionState = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(terminalFragment, "this$0");
                int i3 = connectionState == null ? -1 : ConverterFragment.SwitchMaps.CONNECTION_STATE[connectionState.ordinal()];
                // Cases 1 and 2 enable the action button. Any other state, including null (-1),
                // disables it.
                if (i3 == 1 || i3 == 2) {
                    FragmentBinding fragmentBinding = terminalFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.reqButton2.setEnabled(true);
                    return;
                }
                FragmentBinding fragmentBinding2 = terminalFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding2);
                fragmentBinding2.reqButton2.setEnabled(false);
                return;
        }
    }
}
