// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (called members only).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only network extras, unlike the real request, which also carries keywords and a content
 * URL.
 */
public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    /** Builder.build(). */
    public AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    /** AdRequest.Builder. */
    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
