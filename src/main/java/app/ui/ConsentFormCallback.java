/*
 * Handles callbacks from the Google ad consent form for ConnectFragment. When the form finishes
 * loading, the form stored on the fragment is shown. When it closes, the fragment's TcpViewModel
 * gets a toast event saying the setting applies on the next app start.
 */
package app.ui;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import app.socketworker.TcpViewModel;
import util.Event;

public final class ConsentFormCallback extends ConsentFormListener {

    public final ConnectFragment fragment;

    public ConsentFormCallback(ConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        userPrefersAdFree.booleanValue();
        TcpViewModel viewModel = fragment.viewModel;
        viewModel.toastMessage.setValue(new Event<>("The setting will be applied after the app starts next time.", 0));
    }

    @Override
    public void onConsentFormLoaded() {
        ConsentForm consentForm = fragment.consentForm;
        consentForm.show();
    }
}
