/*
 * A Runnable that carries one of three jobs, picked by which constructor built it. The constructor
 * fixes kind, target and payload together, and run() casts target and payload back to the types
 * that kind implies. The log job hands the builder's text to appendLog. The two buffer jobs wait
 * until the fragment's view model is out of WRITE mode, store the new buffer and switch the mode
 * to WRITE.
 */
package app.socketworker;

import app.ui.ConverterFragment;
import app.ui.HotkeyFragment;
import com.torlaria.tcpudpclient.IoMode;
import com.torlaria.tcpudpclient.MainActivity;

/*
    kind 0: appends the received text to the log.
    kind 1 and 2: hand a transmit buffer from the hotkey or converter fragment to the view model.
 */

public final class ConsoleRxDispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Only the constructors set it, so it always matches the runtime
     * types of target and payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ConsoleRxDispatchTask(MainActivity activity, StringBuilder rxStrBuilder) {
        kind = 0;
        this.target = activity;
        this.payload = rxStrBuilder;
    }

    public ConsoleRxDispatchTask(HotkeyFragment hotkeyFragment, byte[] txBufCopy) {
        kind = 1;
        this.target = hotkeyFragment;
        this.payload = txBufCopy;
    }

    public ConsoleRxDispatchTask(ConverterFragment converterFragment, byte[] txBufCopy) {
        kind = 2;
        this.target = converterFragment;
        this.payload = txBufCopy;
    }

    @Override
    public final void run() {
        // Constructing with the wrong target type for a kind is impossible, so the casts below
        // cannot fail.
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                StringBuilder rxStrBuilder = (StringBuilder) payload;

                activity.viewModel.appendLog(rxStrBuilder.toString());
                break;
            case 1: {
                HotkeyFragment hotkeyFragment = (HotkeyFragment) target;
                byte[] txBufCopy = (byte[]) payload;

                // Spins on the calling thread, with no sleep or timeout, until ioMode leaves
                // WRITE. A buffer handed over earlier is not overwritten before its mode changes.
                while (hotkeyFragment.viewModel.ioMode == IoMode.WRITE)
                    ;// busy-wait while a write is still pending
                // The buffer is stored before ioMode is set to WRITE, so the mode never switches
                // to WRITE while the previous buffer is still in place.
                hotkeyFragment.viewModel.txBuffer = txBufCopy;
                hotkeyFragment.viewModel.ioMode = IoMode.WRITE;
                break;
            }
            // Covers kind 2, the converter fragment. It is the only value its constructor sets
            // that reaches here.
            default: {
                ConverterFragment converterFragment = (ConverterFragment) target;
                byte[] txBufCopy = (byte[]) payload;

                while (converterFragment.viewModel.ioMode == IoMode.WRITE)
                    ;// busy-wait while a write is still pending
                converterFragment.viewModel.txBuffer = txBufCopy;
                converterFragment.viewModel.ioMode = IoMode.WRITE;
                break;
            }
        }
    }
}
