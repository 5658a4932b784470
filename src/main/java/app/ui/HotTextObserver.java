/*
 * Saves a hot key name on request. When hotkeySavePending turns true, the slot and name staged in
 * the view model go into that slot's view and its NAME_ preference, then the flag is cleared.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class HotTextObserver implements Observer {

    public final HotkeyFragment fragment;
    public final List hotTextViews;

    public HotTextObserver(HotkeyFragment hotkeyFragment, List nameViews) {
        this.fragment = hotkeyFragment;
        this.hotTextViews = nameViews;
    }

    public final void onChanged(Object value) {
        HotkeyFragment hotkeyFragment = this.fragment;
        List nameViews = this.hotTextViews;
        Boolean savePending = (Boolean) value;
        // A false value does nothing, so the reset below triggers no second save.
        if (savePending.booleanValue()) {
            // save mode
            int slot = hotkeyFragment.viewModel.pendingHotkeySlot;
            ((TextView) nameViews.get(slot)).setText(hotkeyFragment.viewModel.pendingHotkeyName);
            SharedPreferences sharedPreferences = hotkeyFragment.sharedPref;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Slot 0 is stored as NAME_1, the same keys the clear action writes.
            String key = "NAME_" + (slot + 1);
            editor.putString(key, hotkeyFragment.viewModel.pendingHotkeyName).apply();
            hotkeyFragment.viewModel.hotkeySavePending.setValue(Boolean.FALSE);
        }
    }
}
