/*
 * Lets the user pick the hot key repeat rate. A click opens a list of five rates, and
 * SamplingRateItemListener puts the chosen label on the button and its period into the shared
 * intervalMs, which TransmitLoop reads.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Ref.IntRef;

public final class SamplingRateClickListener implements View.OnClickListener {

    public final HotkeyFragment fragment;
    public final Button button;
    public final IntRef intervalMs;

    public SamplingRateClickListener(HotkeyFragment hotkeyFragment, Button button, IntRef intervalMs) {
        this.fragment = hotkeyFragment;
        this.button = button;
        this.intervalMs = intervalMs;
    }

    public final void onClick(View view) {
        HotkeyFragment hotkeyFragment = this.fragment;
        Button rateButton = this.button;
        IntRef interval = this.intervalMs;
        // Position matters: the item listener maps 0 to 4 onto 2000, 1000, 500, 200 and 100 ms.
        String[] items = new String[]{"0.5 Hz", "1 Hz", "2 Hz", "5 Hz", "10 Hz"};
        Context context = hotkeyFragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Sampling Rate");
        SamplingRateItemListener samplingRateItemListener = new SamplingRateItemListener(rateButton, items, interval);
        builder.setItems(items, samplingRateItemListener).show();
    }
}
