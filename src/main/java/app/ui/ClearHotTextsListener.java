package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

public final class ClearHotTextsListener implements DialogInterface.OnClickListener {

    public final HotkeyFragment fragment;
    public final List hotTextViews;

    public ClearHotTextsListener(HotkeyFragment fragment, List list) {
        this.fragment = fragment;
        this.hotTextViews = list;
    }

    /**
     * On YES, every hot key is reset: label set to "KEY", stored buffer emptied, and the label
     * saved to preferences.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        HotkeyFragment hotkeyFragment = this.fragment;
        List list = this.hotTextViews;
        SharedPreferences sharedPreferences = hotkeyFragment.sharedPref;
        int index = 0;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        int last = list.size() - 1;
        if (last >= 0) {
            while (true) {
                int next = index + 1;
                ((TextView) list.get(index)).setText("KEY");
                hotkeyFragment.viewModel.hotkeyPayloads.set(index, new byte[0]);
                // Preference keys are 1-based, so the view at index 0 is saved as "NAME_1".
                edit.putString("NAME_" + next, "KEY");
                if (next > last) {
                    break;
                }
                index = next;
            }
        }
        // All labels are written in one asynchronous apply after the loop; an empty list applies
        // an editor with no changes.
        edit.apply();
    }
}
