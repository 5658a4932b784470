package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;

import app.socketworker.ConsoleRxDispatchTask;
import com.torlaria.tcpudpclient.ConnectionState;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Handles one hot key. A press checks the key and, with repeat on, starts a timed resend. A
 * release sends once when repeat is off. Only one key is active at a time: pressedKey holds its
 * index, or -1 when none is.
 */
public final class HotTextTouchListener implements View.OnTouchListener {

    public final IntRef pressedKey;
    public final int index;
    public final CheckedTextView checkedTextView;
    public final HotkeyFragment fragment;
    public final IntRef intervalMs;

    public HotTextTouchListener(IntRef pressedKey, int index, CheckedTextView checkedTextView, HotkeyFragment hotkeyFragment, IntRef intervalMs) {
        this.pressedKey = pressedKey;
        this.index = index;
        this.checkedTextView = checkedTextView;
        this.fragment = hotkeyFragment;
        this.intervalMs = intervalMs;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IntRef pressedKey = this.pressedKey;
        int index = this.index;
        CheckedTextView keyView = this.checkedTextView;
        HotkeyFragment hotkeyFragment = this.fragment;
        IntRef intervalMs = this.intervalMs;
        int payloadEmpty = 0;
        // Action codes: 0 is down, 1 is up, 2 is move and 3 is cancel.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                boolean inside = true;
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                    inside = false;
                    // A cancelled gesture gets no up event: uncheck the key, which stops a running
                    // TransmitLoop, and release the single-key lock.
                    if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        keyView.setChecked(false);
                        if (pressedKey.element == index) pressedKey.element = -1;
                    }
                }
                if (inside) {
                    float width = view.getWidth();
                    float x = motionEvent.getX();
                    // A move outside [0, width] or [0, height] unchecks the key, which also stops
                    // a running TransmitLoop.
                    if (0.0f > x || x > width) {
                        inside = false;
                    }
                    if (inside) {
                        if (0.0f <= motionEvent.getY() && motionEvent.getY() <= view.getHeight()) {
                            // Still inside the view, so the key stays pressed.
                            return true;
                        }
                    }
                    // the cursor must have been moved out of the text box;
                    // set the CheckedTextView in unchecked mode
                    keyView.setChecked(false);
                }
            } else {

                // Only a key still checked sends on release; a key that was dragged out sends
                // nothing.
                if (keyView.isChecked()) {
                    // With repeat on, data went out while the key was held, so the release only
                    // unchecks it.
                    if (!hotkeyFragment.binding.hotToggleButton.isChecked()) {
                        if (hotkeyFragment.viewModel.connectionState.getValue() != ConnectionState.ONLINE) {
                            hotkeyFragment.requestConnectIfOffline();
                        } else {
                            if (hotkeyFragment.viewModel.hotkeyPayloads.get(index).length == 0) {
                                payloadEmpty = 1;
                            }
                            if (payloadEmpty != 0) {
                                hotkeyFragment.showEmptyDataMessage();
                            } else {
                                // send the stored data once
                                byte[] txBuf = hotkeyFragment.viewModel.hotkeyPayloads.get(index);
                                hotkeyFragment.viewModel.executor.execute(new ConsoleRxDispatchTask(hotkeyFragment, txBuf));
                                hotkeyFragment.vibrateIfEnabled();
                            }
                        }
                    }
                    // Unchecking also ends TransmitLoop, which polls isChecked() on every pass.
                    keyView.setChecked(false);
                    view.performClick();
                }
                // The single-key lock is released only by the key that holds it.
                if (pressedKey.element == index) pressedKey.element = -1;
            }
        } else {
            // Stops the parent from taking over the gesture, so later move and up events still
            // reach this view.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            /**
             * Only the first key pressed is tracked; the flag is reset
             * when that key is released.
             */
            if (pressedKey.element == -1) {

                pressedKey.element = index;
                keyView.setChecked(true);

                if (hotkeyFragment.binding.hotToggleButton.isChecked()) {
                    if (hotkeyFragment.viewModel.connectionState.getValue() != ConnectionState.ONLINE) {
                        hotkeyFragment.requestConnectIfOffline();
                    } else {
                        if (hotkeyFragment.viewModel.hotkeyPayloads.get(index).length == 0) {
                            payloadEmpty = 1;
                        }
                        if (payloadEmpty != 0) {
                            hotkeyFragment.showEmptyDataMessage();
                        } else {
                            // send the stored data repeatedly while the key is held
                            byte[] txBuf = hotkeyFragment.viewModel.hotkeyPayloads.get(index);
                            // The loop runs on its own thread and stops once the key is unchecked
                            // or repeat is off. Each send still goes through the view model's
                            // executor.
                            Thread thread = new Thread(new TransmitLoop(keyView, hotkeyFragment, intervalMs, txBuf));
                            thread.start();
                            hotkeyFragment.vibrateIfEnabled();
                        }
                    }
                }
            }
        }
        // Always consumes the event so the rest of the gesture is delivered here.
        return true;
    }
}
