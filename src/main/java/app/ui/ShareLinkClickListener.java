/*
 * Click listener for the connect screen that, depending on the kind given at construction, opens
 * the documentation link, shares the store link as plain text, or hides the keyboard. Kinds 0 and
 * 1 read their URLs from string resources each time they run.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torlaria.tcpudpclient.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final ConnectFragment owner;

    /**
     * 0 opens doc_url, 1 shares store_url, and any other value hides the keyboard and clears
     * focus.
     */
    public final int kind;

    public ShareLinkClickListener(ConnectFragment connectFragment, int value) {
        kind = value;
        owner = connectFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConnectFragment connectFragment = owner;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                // The resource string is parsed as a Uri as is, and the system picks the activity
                // that handles ACTION_VIEW for it.
                viewIntent.setData(Uri.parse(connectFragment.getString(R.string.doc_url)));
                connectFragment.startActivity(viewIntent);
                return;
            }
            case 1: {
                ConnectFragment connectFragment = owner;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, connectFragment.getString(R.string.store_url));
                intent.setType("text/plain");
                // Wrapping the send intent in a chooser with a null title makes the user pick the
                // receiving app instead of going straight to a default one.
                connectFragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
            default: {
                ConnectFragment connectFragment = owner;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                Activity activity = connectFragment.requireActivity();
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    return;
                }
                return;
            }
        }
    }
}
