/*
 * Responds to a consent-information update by loading an ad or by showing a consent form first.
 * Outside the EEA-or-unknown region the ad loads with true. Inside it, a known status loads the ad
 * with a matching flag, and an UNKNOWN status builds and loads a ConsentForm. That form's
 * ConsentFormCallback, with the same requestCode, loads the ad once the user closes it.
 * requestCode selects the ad through ConsentChoice.choiceFor: 0 is a banner and 1 is an
 * interstitial.
 */
package app.socketworker;

import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import consent.ConsentChoice;

import java.io.IOException;
import java.net.URL;

/**
 * Chooses ad personalization from the updated consent status, then loads the ad that requestCode maps
 * to.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final ConsentInformation consentInformation;
    /**
     * Passed unchanged to ConsentFormCallback, so the ad picked after the form closes matches the
     * ad that would have loaded directly.
     */
    public final int requestCode;
    public final MainActivity activity;

    public ConsentUpdateListener(ConsentInformation consentInformation, int requestCode, MainActivity activity) {
        this.consentInformation = consentInformation;
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // When this is false, the status is not examined and the chosen ad loads personalized.
        // consentApplies is not set on that path.
        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
            switch (consentStatus) {
                case NON_PERSONALIZED:
                    switch (ConsentChoice.choiceFor(requestCode)) {
                        case 0:
                            MainActivity.loadBanner(activity, false);
                            break;
                        case 1:
                            MainActivity.loadInterstitial(activity, false);
                            break;
                    }
                    break;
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
                // No ad loads in this case now. The ad waits for
                // ConsentFormCallback.onConsentFormClosed.
                case UNKNOWN: {
                    // build and load the consent form; a malformed URL leaves it null
                    URL url = null;
                    try {
                        url = new URL(activity.getString(R.string.doc_url));
                    } catch (IOException e) {}
                    // If the URL could not be built, null is passed to the builder as is.
                    ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
                    builder.withListener(new ConsentFormCallback(activity, requestCode));
                    builder.withPersonalizedAdsOption();
                    builder.withNonPersonalizedAdsOption();
                    (activity.consentForm = new ConsentForm(builder, null)).load();
                    break;
                }
            }
            // This runs after every status in the region branch, including UNKNOWN, before the
            // user has answered the form.
            activity.viewModel.consentApplies.setValue(true);
        } else {
            switch (ConsentChoice.choiceFor(requestCode)) {
                case 0:
                    MainActivity.loadBanner(activity, true);
                    break;
                case 1:
                    MainActivity.loadInterstitial(activity, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A failed update loads no ad and sets no flag.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {}
}
