// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (called members only).
package fontprovider;

import android.net.Uri;

/** One font a font provider returned: where to open it, its style, and the provider's result code (0 is OK). */
public final class FontResult {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontResult(Uri uri, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
