/*
 * Opens a list dialog of encoding labels when its view is clicked, after hiding the keyboard and
 * clearing focus on the view that KeyboardUtil.hideKeyboard returns. The choice is handled by
 * DialogClickListener, which is given the same label view, labels, fragment and index box.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EncodingPickerListener implements View.OnClickListener {
    public final ConverterFragment fragment;
    public final String[] items;
    public final TextView view;
    /**
     * A mutable int box shared by reference, so a value stored in it by one holder is seen by
     * every other holder on its next read.
     */
    public final Ref.IntRef lastIndex;

    public EncodingPickerListener(ConverterFragment converterFragment, String[] encodingLabels,
                                  TextView encodingLabel,
                                  Ref.IntRef indexRef) {
        fragment = converterFragment;
        items = encodingLabels;
        view = encodingLabel;
        lastIndex = indexRef;
    }

    @Override
    public final void onClick(View view) {
        ConverterFragment converterFragment = fragment;
        String[] encodingLabels = items;
        TextView encodingLabel = this.view;
        Ref.IntRef indexRef = lastIndex;
        Intrinsics.checkNotNullParameter(converterFragment, "this$0");
        Intrinsics.checkNotNullParameter(encodingLabels, "$items");
        Intrinsics.checkNotNullParameter(encodingLabel, "$this_apply");
        Intrinsics.checkNotNullParameter(indexRef, "$lastIndex");
        FragmentActivity activity = converterFragment.requireActivity();
        // The click parameter is overwritten with the result, so only the returned view, if any,
        // loses focus.
        view = KeyboardUtil.hideKeyboard(view, activity.getSystemService(InputMethodManager.class), 0, activity);
        if (view != null) {
            view.clearFocus();
        }
        new AlertDialog.Builder(converterFragment.requireActivity()).setTitle("Encoding").setItems(encodingLabels,
                new DialogClickListener(encodingLabel, encodingLabels, converterFragment,
                        indexRef)).show();
    }
}
