/*
 * Handles the user's answer from the consent form and then loads one ad. When the form finishes
 * loading it shows the form held in activity.consentForm. When the form closes it reads the status
 * and passes true to the ad loader only for PERSONALIZED. The ad kind comes from
 * ConsentChoice.choiceFor(requestCode): 0 loads a banner, 1 loads an interstitial, and any other
 * value loads nothing.
 */
package app.socketworker;

import com.torlaria.tcpudpclient.MainActivity;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import consent.ConsentChoice;

public final class ConsentFormCallback extends ConsentFormListener {
    public final MainActivity activity;
    public final int requestCode;

    public ConsentFormCallback(MainActivity mainActivity, int requestCode) {
        this.activity = mainActivity;
        this.requestCode = requestCode;
    }

    @Override
    public void onConsentFormLoaded() {
        // ConsentUpdateListener assigns activity.consentForm before it calls load(), so the field
        // already holds this form when this callback fires.
        this.activity.consentForm.show();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // userPrefersAdFree is ignored. NON_PERSONALIZED and UNKNOWN both fall to the default
        // branch and load with false.
        switch (consentStatus) {
            case PERSONALIZED:
                switch (ConsentChoice.choiceFor(requestCode)) {
                    case 0:
                        MainActivity.loadBanner(activity, true);
                        break;
                    case 1:
                        MainActivity.loadInterstitial(activity, true);
                        break;
                }
                break;
            default:
                switch (ConsentChoice.choiceFor(requestCode)) {
                    case 0:
                        MainActivity.loadBanner(activity, false);
                        break;
                    case 1:
                        MainActivity.loadInterstitial(activity, false);
                        break;
                }
        }
    }
}
