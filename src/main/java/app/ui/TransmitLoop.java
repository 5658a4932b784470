/*
 * Resends one payload on a background thread while a hot key is held in repeat mode.
 */
package app.ui;

import android.os.SystemClock;
import android.widget.CheckedTextView;

import app.socketworker.ConsoleTxDispatchTask;
import kotlin.jvm.internal.Ref.IntRef;

public final class TransmitLoop implements Runnable {

    public final CheckedTextView checkedTextView;
    public final HotkeyFragment fragment;
    public final IntRef intervalMs;
    public final byte[] txBuf;

    public TransmitLoop(CheckedTextView checkedTextView, HotkeyFragment hotkeyFragment, IntRef intervalMs, byte[] txBuf) {
        this.checkedTextView = checkedTextView;
        this.fragment = hotkeyFragment;
        this.intervalMs = intervalMs;
        this.txBuf = txBuf;
    }

    public final void run() {
        CheckedTextView checkedTextView = this.checkedTextView;
        HotkeyFragment hotkeyFragment = this.fragment;
        IntRef interval = this.intervalMs;
        byte[] data = this.txBuf;

        // Both checks run only at the top of each turn, so stopping can lag by up to one interval.
        while (checkedTextView.isChecked() && hotkeyFragment.binding.hotToggleButton.isChecked()) {
            hotkeyFragment.viewModel.executor.execute(new ConsoleTxDispatchTask(hotkeyFragment, data));
            // The interval is read afresh every turn: picking 2 Hz mid-hold makes the next pause
            // 500 ms.
            SystemClock.sleep(interval.element);
        }
    }
}
