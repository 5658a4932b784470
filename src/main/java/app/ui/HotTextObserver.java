package app.ui;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class HotTextObserver implements Observer {

    public final HotkeyFragment fragment;
    public final List hotTextViews;

    public HotTextObserver(HotkeyFragment hotkeyFragment, List list) {
        this.fragment = hotkeyFragment;
        this.hotTextViews = list;
    }

    /**
     * A true value means DialogClickListener has staged a slot and a name. The slot gets its
     * label, which is also saved.
     */
    public final void onChanged(Object obj) {
        HotkeyFragment hotkeyFragment = this.fragment;
        List list = this.hotTextViews;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            // save mode
            int i = hotkeyFragment.viewModel.pendingHotkeySlot;
            ((TextView) list.get(i)).setText(hotkeyFragment.viewModel.pendingHotkeyName);
            SharedPreferences sharedPreferences = hotkeyFragment.sharedPref;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Same 1-based key as ClearHotTextsListener: slot 0 is stored as "NAME_1".
            String key = "NAME_" + (i + 1);
            edit.putString(key, hotkeyFragment.viewModel.pendingHotkeyName).apply();
            // Resetting to false ends save mode; the resulting false notification does nothing
            // here.
            hotkeyFragment.viewModel.hotkeySavePending.setValue(Boolean.FALSE);
        }
    }
}
