/*
 * Click listener whose onClick does nothing; the one shared INSTANCE fills a listener slot where
 * no action is wanted.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
