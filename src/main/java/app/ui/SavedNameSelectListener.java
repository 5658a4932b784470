/*
 * Makes a list of CheckedTextViews behave like a single-choice group of saved slots. On a click on
 * a slot other than the current one, it unchecks the previous view, checks this one and records
 * the slot in the shared index box. It then loads that slot's stored name from the fragment's
 * preferences into the EditText held in the reference box.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SavedNameSelectListener implements View.OnClickListener {
    public final Ref.IntRef chosenIndex;
    public final int index;
    public final List checkedViews;
    public final CheckedTextView view;
    public final ConverterFragment fragment;
    /**
     * Holds the EditText by reference and is read on each click, so the field that receives the
     * name is whatever the box holds at that time.
     */
    public final Ref.ObjectRef editText;

    public SavedNameSelectListener(Ref.IntRef indexRef, int slot, List checkedTextViews, CheckedTextView checkedTextView, ConverterFragment converterFragment, Ref.ObjectRef editTextRef) {
        chosenIndex = indexRef;
        index = slot;
        checkedViews = checkedTextViews;
        view = checkedTextView;
        fragment = converterFragment;
        editText = editTextRef;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef indexRef = chosenIndex;
        int slot = index;
        List checkedTextViews = checkedViews;
        CheckedTextView checkedTextView = this.view;
        ConverterFragment converterFragment = fragment;
        Ref.ObjectRef editTextRef = editText;
        Intrinsics.checkNotNullParameter(indexRef, "$chosenIndex");
        Intrinsics.checkNotNullParameter(checkedTextViews, "$savCheckedTextViews");
        Intrinsics.checkNotNullParameter(checkedTextView, "$this_apply");
        Intrinsics.checkNotNullParameter(converterFragment, "this$0");
        Intrinsics.checkNotNullParameter(editTextRef, "$savEditText");
        int previousSlot = indexRef.element;
        // A click on the already chosen slot changes nothing; the stored index must be a valid
        // position in the list, since it is used to uncheck the previous view.
        if (previousSlot != slot) {
            ((CheckedTextView) checkedTextViews.get(previousSlot)).setChecked(false);
            checkedTextView.setChecked(true);
            indexRef.element = slot;
            SharedPreferences sharedPreferences = converterFragment.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            // Keys are one-based, so slot 2 reads NAME_3; a missing key yields the default KEY.
            String storedName = sharedPreferences.getString("NAME_" + (slot + 1), "KEY");
            if (storedName != null) {
                ((EditText) editTextRef.element).setText(storedName);
            }
        }
    }
}
