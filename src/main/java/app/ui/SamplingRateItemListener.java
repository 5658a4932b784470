package app.ui;

import android.content.DialogInterface;
import android.widget.Button;

import kotlin.jvm.internal.Ref.IntRef;

public final class SamplingRateItemListener implements DialogInterface.OnClickListener {

    public final Button button;
    public final IntRef intervalMs;
    public final String[] items;

    public SamplingRateItemListener(Button button, String[] items, IntRef intervalMs) {
        this.button = button;
        this.items = items;
        this.intervalMs = intervalMs;
    }

    /**
     * The chosen item maps to a period: 0 → 2000 ms (0.5 Hz), 1 → 1000, 2 → 500, 3 → 200, any later index →
     * 100 ms.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.button.setText(this.items[which]);
        // interval in milliseconds for the chosen rate
        this.intervalMs.element = which != 0 ? which != 1 ? which != 2 ? which != 3 ? 100 : 200 : 500 : 1000 : 2000;
    }
}
