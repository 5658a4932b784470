package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as HideKeyboardCheckBoxListener, for a second checkbox: the keyboard is hidden
 * through that checkbox's window token.
 */
public final class HideKeyboardCheckBoxTwoListener implements View.OnClickListener {
    public final ConverterFragment fragment;
    public final CheckBox checkBox;

    public HideKeyboardCheckBoxTwoListener(ConverterFragment converterFragment,
                                           CheckBox checkBox) {
        fragment = converterFragment;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        ConverterFragment converterFragment = fragment;
        CheckBox checkBox = this.checkBox;
        int i = ConverterFragment.DEFAULT_ENCODING;
        Intrinsics.checkNotNullParameter(converterFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkBox, "$this_apply");
        Activity activity = converterFragment.requireActivity();
        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(checkBox.getWindowToken(), 0);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }
}
