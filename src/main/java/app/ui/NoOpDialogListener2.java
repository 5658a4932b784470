package app.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {

    /**
     * Shared stateless instance for a button that only needs to close the dialog.
     */
    public static final NoOpDialogListener2 INSTANCE = new NoOpDialogListener2();

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
