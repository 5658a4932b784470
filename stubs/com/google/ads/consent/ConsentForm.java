// Stand-in for com.google.ads.consent.ConsentForm and its Builder (called members only).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    /** Builder.build(); the second argument is javac's accessor marker. */
    public ConsentForm(Builder builder, Object unused) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    /** The form has nothing to fetch, so it is loaded at once. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    /** The form closes at once, keeping the stored status. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ConsentStatus status = ConsentInformation.getInstance(context).getConsentStatus();
                    listener.onConsentFormClosed(status, Boolean.FALSE);
                }
            }
        });
    }

    public static class Builder {
        final Context context;
        ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            if (privacyUrl == null) {
                throw new IllegalArgumentException("Must provide valid app privacy policy url to create a ConsentForm");
            }
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** The stand-in form offers no choices. */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        /** The stand-in form offers no choices. */
        public Builder withNonPersonalizedAdsOption() {
            return this;
        }
    }
}
