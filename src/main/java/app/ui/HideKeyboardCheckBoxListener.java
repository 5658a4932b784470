/*
 * Hides the soft keyboard and clears the activity's current focus whenever the wrapped checkbox is
 * clicked, leaving the checked state to the checkbox itself.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardCheckBoxListener implements View.OnClickListener {
    public final ConverterFragment fragment;
    public final CheckBox checkBox;

    public HideKeyboardCheckBoxListener(ConverterFragment converterFragment,
                                        CheckBox checkBox) {
        fragment = converterFragment;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        ConverterFragment converterFragment = fragment;
        CheckBox checkBox = this.checkBox;
        Intrinsics.checkNotNullParameter(converterFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkBox, "$this_apply");
        Activity activity = converterFragment.requireActivity();
        // The captured checkbox, not the clicked view, supplies the window token for hiding the
        // keyboard.
        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(checkBox.getWindowToken(), 0);
        View currentFocus = activity.getCurrentFocus();
        // getCurrentFocus returns null when nothing holds focus, so focus is cleared only when
        // present.
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }
}
