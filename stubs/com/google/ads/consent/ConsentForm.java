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

    /** load: the form has nothing to fetch, so it is loaded at once. */
    public void g() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    /** show: the form closes at once, keeping the stored status. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ConsentStatus status = ConsentInformation.d(context).getConsentStatus();
                    listener.onConsentFormClosed(status, Boolean.FALSE);
                }
            }
        });
    }

    /** show. */
    public void h() {
        show();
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

        /** withListener. */
        public Builder g(ConsentFormListener listener) {
            return withListener(listener);
        }

        /** withPersonalizedAdsOption: the stand-in form offers no choices. */
        public Builder i() {
            return this;
        }

        /** withNonPersonalizedAdsOption: the stand-in form offers no choices. */
        public Builder h() {
            return this;
        }
    }
}
