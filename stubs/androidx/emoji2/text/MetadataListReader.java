// Stand-in for androidx.emoji2.text.MetadataListReader (called members only): finds the emoji metadata in an OpenType font; the flatbuffer itself is not decoded.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListReader {

    private static final int META_TABLE = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"
    private static final int EMJI_TAG_DEPRECATED = 0x656D6A69; // "emji"

    private MetadataListReader() {
    }

    /**
     * Walks the font's table directory to the "meta" table and returns the data block
     * tagged "Emji". Throws IOException when the bytes are not such a font.
     */
    public static MetadataList read(ByteBuffer buffer) throws IOException {
        ByteBuffer font = buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        font.position(0);
        try {
            font.getInt(); // sfnt version
            int tableCount = font.getShort() & 0xFFFF;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            font.position(font.position() + 6); // searchRange, entrySelector, rangeShift
            long metaOffset = -1;
            for (int i = 0; i < tableCount; i++) {
                int tag = font.getInt();
                font.getInt(); // checksum
                long offset = font.getInt() & 0xFFFFFFFFL;
                font.getInt(); // length
                if (tag == META_TABLE) {
                    metaOffset = offset;
                    break;
                }
            }
            if (metaOffset != -1) {
                font.position((int) metaOffset + 12); // version, flags, reserved
                long mapsCount = font.getInt() & 0xFFFFFFFFL;
                for (long i = 0; i < mapsCount; i++) {
                    int tag = font.getInt();
                    long dataOffset = font.getInt() & 0xFFFFFFFFL;
                    long dataLength = font.getInt() & 0xFFFFFFFFL;
                    if (tag == EMJI_TAG || tag == EMJI_TAG_DEPRECATED) {
                        ByteBuffer data = buffer.duplicate();
                        data.position((int) (metaOffset + dataOffset));
                        data.limit((int) (metaOffset + dataOffset + dataLength));
                        return new MetadataList(data.slice().order(ByteOrder.LITTLE_ENDIAN));
                    }
                }
            }
        } catch (BufferUnderflowException | IllegalArgumentException ex) {
            throw new IOException("Cannot read metadata.", ex);
        }
        throw new IOException("Cannot read metadata.");
    }
}
