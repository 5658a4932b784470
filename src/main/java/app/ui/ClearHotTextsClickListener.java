/*
 * Asks for confirmation before wiping every hot key. A click opens a YES/NO dialog on the
 * fragment's context, and only YES runs ClearHotTextsListener with the same fragment and name
 * views.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public final class ClearHotTextsClickListener implements View.OnClickListener {

    public final HotkeyFragment fragment;
    public final List hotTextViews;

    public ClearHotTextsClickListener(HotkeyFragment hotkeyFragment, List nameViews) {
        this.fragment = hotkeyFragment;
        this.hotTextViews = nameViews;
    }

    public final void onClick(View view) {
        HotkeyFragment hotkeyFragment = this.fragment;
        List nameViews = this.hotTextViews;
        Context context = hotkeyFragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("CLEAR");
        // NO gets NoOpDialogListener.INSTANCE instead, so that path hands nothing to the clearing
        // listener.
        builder.setPositiveButton("YES", new ClearHotTextsListener(hotkeyFragment, nameViews))
                .setNegativeButton("NO", NoOpDialogListener.INSTANCE).show();
    }
}
