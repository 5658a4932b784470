/*
 * A dialog button listener that clears the compound button captured at construction, whichever
 * dialog button it is attached to.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class UncheckListener implements DialogInterface.OnClickListener {
    public final CompoundButton checkBox;

    public UncheckListener(CompoundButton compoundButton) {
        this.checkBox = compoundButton;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CompoundButton compoundButton = this.checkBox;
        // The which argument is ignored; any click unchecks the button.
        compoundButton.setChecked(false);
    }
}
