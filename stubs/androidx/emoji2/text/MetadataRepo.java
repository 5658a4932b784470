// Stand-in for androidx.emoji2.text.MetadataRepo (called members only; no emoji lookup index is built).
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/** The emoji typeface and the metadata read from its font file. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
