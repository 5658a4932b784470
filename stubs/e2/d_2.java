// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (called members only).
package e2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private final Map<Class<?>, Bundle> networkExtras;

    /** Builder.build(). */
    public d_2(a_2 builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** addNetworkExtrasBundle. */
        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
