package main;

import androidx.lifecycle.Observer;

import app.socketworker.TcpTask;
import app.socketworker.TcpViewModel;
import app.socketworker.UdpTask;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;

/**
 * Kind 0 follows the view model's connectingState and starts the socket worker; kind 1 follows
 * interstitialRequested and asks for the interstitial's consent.
 */
public final class MainStateObserver implements Observer {
    public final MainActivity activity;
    public final int kind;

    public MainStateObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        TcpViewModel viewModel = activity.viewModel;
        if (kind == 0) {
            // TRUE means host, port and the TCP/UDP choice are in place. A recreated activity
            // gets TRUE again while its worker still runs, so only an OFFLINE state starts one.
            if (Boolean.TRUE.equals(value) && viewModel.connectionState.getValue() == ConnectionState.OFFLINE) {
                viewModel.connectionState.setValue(ConnectionState.OPENING);
                viewModel.closeRequested = false;
                Runnable worker = viewModel.useTcp
                        ? new TcpTask(activity, 0) : new UdpTask(activity, 0);
                // A thread of its own: the view model's executor runs the dispatch tasks, which
                // wait on ioMode while the worker sends.
                new Thread(worker).start();
            }
            return;
        }
        // Request code 2 is the interstitial; before ads are set up, loadBanner asks instead.
        if (Boolean.TRUE.equals(value) && activity.adsInitialized) {
            activity.requestConsent(2);
        }
    }
}
