/*
 * A Runnable that either appends the builder's text to the activity's log or queues a hotkey
 * transmit buffer. The constructor that is used decides which. The buffer job waits until the view
 * model leaves WRITE mode, then stores the buffer and sets WRITE.
 */
package app.socketworker;

import app.ui.HotkeyFragment;
import com.torlaria.tcpudpclient.IoMode;
import com.torlaria.tcpudpclient.MainActivity;

/*
    kind 0: appends the sent text to the log.
    kind 1: hands a transmit buffer from the hotkey fragment to the view model.
 */

public final class ConsoleTxDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ConsoleTxDispatchTask(MainActivity activity, StringBuilder txStrBuilder) {
        kind = 0;
        this.target = activity;
        this.payload = txStrBuilder;
    }

    public ConsoleTxDispatchTask(HotkeyFragment hotkeyFragment, byte[] txBufCopy) {
        kind = 1;
        this.target = hotkeyFragment;
        this.payload = txBufCopy;
    }

    @Override
    public final void run() {
        // Kind 0 is the log job. Every other value runs the hotkey branch, and kind 1 is the only
        // other value a constructor sets.
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                StringBuilder txStrBuilder = (StringBuilder) payload;

                activity.viewModel.appendLog(txStrBuilder.toString());
                break;
            default: {
                HotkeyFragment hotkeyFragment = (HotkeyFragment) target;
                byte[] txBufCopy = (byte[]) payload;

                // Busy-waits with no timeout so that a buffer still marked for writing is not
                // replaced.
                while (hotkeyFragment.viewModel.ioMode == IoMode.WRITE)
                    ;// busy-wait while a write is still pending
                // The buffer is set before the mode, so WRITE is never raised while the old buffer
                // is still in place.
                hotkeyFragment.viewModel.txBuffer = txBufCopy;
                hotkeyFragment.viewModel.ioMode = IoMode.WRITE;
                break;
            }
        }
    }
}
