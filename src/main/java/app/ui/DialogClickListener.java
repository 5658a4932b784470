package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * mode is fixed by the constructor used and decides how target and payload are cast: mode 0
 * expects ObjectRef and byte[], mode 1 expects TextView and String[].
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target; // TextView or EditText holder
    public final ConverterFragment owner;
    public final IntRef selection;
    public final Object payload; // String[] or byte[]
    public final int mode; // 0 = EditText save path, 1 = encoding menu


    // saves the entered name together with the data
    public DialogClickListener(ObjectRef editTextRef, ConverterFragment converterFragment,
                        IntRef chosenIndex, byte[] txBuf) {
        this.target = editTextRef;
        this.owner = converterFragment;
        this.selection = chosenIndex;
        this.payload = txBuf;
        this.mode = 0;
    }

    // applies the chosen encoding
    public DialogClickListener(TextView textView, String[] items, ConverterFragment converterFragment,
                        IntRef lastIndex) {
        this.target = textView;
        this.payload = items;
        this.owner = converterFragment;
        this.selection = lastIndex;
        this.mode = 1;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ObjectRef editTextRef = (ObjectRef) this.target;
                ConverterFragment converterFragment = this.owner;
                IntRef chosenIndex = this.selection;
                byte[] txBuf = (byte[]) this.payload;
                // A blank name stores nothing. The dialog index which is not used in this mode.
                if (StringsKt.isBlank(((EditText) editTextRef.element).getText().toString())) {
                    converterFragment.viewModel.postMessage("Empty name", 0);
                    return;
                }
                int index = chosenIndex.element;
                // Slot index and name must be set before hotkeySavePending turns true, because
                // HotTextObserver reads pendingHotkeySlot and pendingHotkeyName when notified.
                converterFragment.viewModel.pendingHotkeySlot = index;
                converterFragment.viewModel.hotkeyPayloads.set(index, txBuf);
                converterFragment.viewModel.pendingHotkeyName = ((EditText) editTextRef.element).getText().toString();
                converterFragment.viewModel.hotkeySavePending.setValue(Boolean.TRUE);
                converterFragment.viewModel.postMessage("SAVE", 0);
                return;
            default:
                TextView textView = (TextView) this.target;
                String[] items = (String[]) this.payload;
                ConverterFragment fragment = this.owner;
                IntRef lastIndex = this.selection;
                textView.setText(items[which]);
                // The old index is passed before being overwritten, so switchEncoding receives
                // both the previous and the new choice.
                fragment.switchEncoding(lastIndex.element, which);
                lastIndex.element = which;
        }
    }
}
