// Stand-in for androidx.core.provider.FontsContractCompat (called members only).
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {

    private FontsContractCompat() {
    }

    /**
     * One font a font provider returned: where to open it, its style, and the provider's result
     * code (0 is OK).
     */
    public static final class FontInfo {
        private final Uri uri;
        private final int weight;
        private final boolean italic;
        private final int resultCode;

        public FontInfo(Uri uri, int weight, boolean italic, int resultCode) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
