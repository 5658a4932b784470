/*
 * Robolectric tests for the banner, interstitial and consent form started from MainActivity. Each
 * test stores a consent status in ConsentInformation before building the activity, then idles the
 * main looper so consent callbacks and ad loads queued at startup run. Results are read from the
 * banner's last request extras, the activity's consentForm and interstitialAd fields, the view
 * model's interstitialRequested flag, view visibility and toasts.
 */
package com.torlaria.tcpudpclient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The banner, the interstitial and the consent form, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    /**
     * The status is set before buildActivity so startup sees it; the idle runs what startup
     * posted.
     */
    private static MainActivity start(ConsentStatus status) {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(status);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The "npa" extra of the banner's last request, or null when it asked for personalized ads. */
    private static String bannerNpa(MainActivity activity) {
        // AdMob carries "npa" in the AdMobAdapter extras, and "1" asks for non-personalized ads.
        Bundle extras = ((AdView) activity.bind.mainAdView).request.getNetworkExtrasBundle(AdMobAdapter.class);
        return extras == null ? null : extras.getString("npa");
    }

    @Test
    public void startRequestsBannerThroughConsentUpdate() {
        // A known PERSONALIZED status needs no form, and the banner request carries no npa extra.
        // mainTextView stays invisible while the consent button conButton3 is visible.
        MainActivity activity = start(ConsentStatus.PERSONALIZED);
        assertNull(bannerNpa(activity));
        assertNull(activity.consentForm);
        assertEquals(View.INVISIBLE, ((View) activity.bind.mainTextView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conButton3).getVisibility());

        // A stored NON_PERSONALIZED status gives npa "1", still without showing a form.
        activity = start(ConsentStatus.NON_PERSONALIZED);
        assertEquals("1", bannerNpa(activity));
        assertNull(activity.consentForm);

        // UNKNOWN shows the form first; it closes with the stored status and the banner follows.
        activity = start(ConsentStatus.UNKNOWN);
        assertNotNull(activity.consentForm);
        assertEquals("1", bannerNpa(activity));
        assertEquals(View.INVISIBLE, ((View) activity.bind.mainTextView).getVisibility());
    }

    /**
     * Selecting conRadioButton2 sets interstitialRequested at once. Idling the looper lets the
     * interstitial be handled, and the flag is cleared again. interstitialAd is then null.
     */
    @Test
    public void switchingTcpUdpShowsInterstitialAndClearsFlagOnDismissal() {
        MainActivity activity = start(ConsentStatus.PERSONALIZED);
        activity.findViewById(R.id.conRadioButton2).performClick();
        assertEquals(Boolean.TRUE, activity.viewModel.interstitialRequested.getValue());
        shadowOf(getMainLooper()).idle();
        assertEquals(Boolean.FALSE, activity.viewModel.interstitialRequested.getValue());
        assertNull(activity.interstitialAd);
    }

    /**
     * With a known status, the consent button reopens the form; the toast says the change takes
     * effect only on the next start.
     */
    @Test
    public void consentButtonShowsFormAndTellsWhenItApplies() {
        MainActivity activity = start(ConsentStatus.NON_PERSONALIZED);
        activity.findViewById(R.id.conButton3).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("The setting will be applied after the app starts next time.",
                ShadowToast.getTextOfLatestToast());
    }
}
