/*
 * Dialog button listener that sets the given box back to checked, whichever button it is attached
 * to; the which argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class RecheckListener implements DialogInterface.OnClickListener {
    public final CompoundButton checkBox;

    public RecheckListener(CompoundButton compoundButton) {
        checkBox = compoundButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CompoundButton compoundButton = checkBox;
        compoundButton.setChecked(true);
    }
}
