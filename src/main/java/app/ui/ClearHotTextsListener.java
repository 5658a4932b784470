/*
 * Resets every hot key after confirmation: each name view shows "KEY", its payload becomes an
 * empty byte array, and its stored name becomes "KEY", all through one editor applied once.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

public final class ClearHotTextsListener implements DialogInterface.OnClickListener {

    public final HotkeyFragment fragment;
    public final List hotTextViews;

    public ClearHotTextsListener(HotkeyFragment fragment, List nameViews) {
        this.fragment = fragment;
        this.hotTextViews = nameViews;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        HotkeyFragment hotkeyFragment = this.fragment;
        List nameViews = this.hotTextViews;
        SharedPreferences sharedPreferences = hotkeyFragment.sharedPref;
        int index = 0;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty list gives last = -1, so the loop is skipped and only an empty edit is applied.
        int last = nameViews.size() - 1;
        if (last >= 0) {
            while (true) {
                // Preference keys are 1-based while views and payloads are 0-based, so three views
                // write NAME_1 to NAME_3.
                int next = index + 1;
                ((TextView) nameViews.get(index)).setText("KEY");
                hotkeyFragment.viewModel.hotkeyPayloads.set(index, new byte[0]);
                editor.putString("NAME_" + next, "KEY");
                if (next > last) {
                    break;
                }
                index = next;
            }
        }
        editor.apply();
    }
}
