/*
 * Hides the soft keyboard for the view's window with the given flags and returns the activity's
 * currently focused view, which may be null.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {
    public static View hideKeyboard(View view, InputMethodManager imm, int flags, androidx.fragment.app.FragmentActivity activity) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
        return activity.getCurrentFocus();
    }
}
