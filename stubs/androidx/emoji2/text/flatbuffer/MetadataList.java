// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (called members only): keeps the raw metadata block.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

/** The font's emoji metadata block (a flatbuffer, little-endian), not decoded here. */
public final class MetadataList {
    public final ByteBuffer data;

    public MetadataList(ByteBuffer data) {
        this.data = data;
    }
}
