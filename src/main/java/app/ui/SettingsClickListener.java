/*
 * Handles clicks on the connect screen, with the kind passed to the constructor picking the action
 * and the owning fragment supplying the activity, strings and view model. The keyboard kinds use
 * the clicked view's window token. The consent kind builds a form offering personalized and
 * non-personalized ads, stores it on the fragment, then loads it. The remaining kinds read
 * connectionState and connectRequested from the view model and write either connectRequested or
 * closeRequested.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.R;
import com.google.ads.consent.ConsentForm;

import app.socketworker.TcpViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

/**
 * Connect screen click listener. Kinds 0 and 2 hide the keyboard, 1 shows the consent form, and
 * any other kind requests a reconnect or sets closeRequested.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ConnectFragment owner;

    public final int kind;

    /**
     * Kinds 0 and 2 run the same code and 1 is the consent form; every other value, negatives
     * included, falls to the connection branch.
     */
    public SettingsClickListener(ConnectFragment connectFragment, int value) {
        kind = value;
        owner = connectFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConnectFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.requireActivity();
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                View currentFocus = activity.getCurrentFocus();
                // getCurrentFocus can be null when nothing has focus, so focus is cleared only
                // when a view holds it.
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    return;
                }
                return;
            }
            case 1: {
                ConnectFragment connectFragment = owner;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                URL url;
                // A doc_url that is not a valid URL is swallowed here, and the builder gets a null
                // URL instead of the click failing.
                try {
                    url = new URL(connectFragment.getString(R.string.doc_url));
                } catch (Exception exception) {
                    url = null;
                }
                final ConsentForm.Builder builder = new ConsentForm.Builder(connectFragment.requireActivity(), url);
                builder.withListener(new ConsentFormCallback(connectFragment));
                builder.withPersonalizedAdsOption();
                builder.withNonPersonalizedAdsOption();
                // The form is kept on the fragment, which ConsentFormCallback also receives,
                // before load() starts.
                connectFragment.consentForm = new ConsentForm(builder, null);
                connectFragment.consentForm.load();
                return;
            }
            case 2: {
                ConnectFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.requireActivity();
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    return;
                }
                return;
            }
            default: {
                ConnectFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TcpViewModel tcpViewModel = fragment.viewModel;
                // The view model must be assigned on the fragment before this click; otherwise an
                // UninitializedPropertyAccessException stops the handler.
                if (tcpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Offline with no reconnect pending requests a reconnect; in every other state the
                // click only sets closeRequested, which this listener never clears.
                if (tcpViewModel.connectionState.getValue() == ConnectionState.OFFLINE
                        && Intrinsics.areEqual(tcpViewModel.connectRequested.getValue(), Boolean.FALSE)) {
                    tcpViewModel.connectRequested.setValue(Boolean.TRUE);
                } else {
                    tcpViewModel.closeRequested = true;
                }
            }
        }
    }
}
