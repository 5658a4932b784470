// Stand-in for androidx.core.graphics.TypefaceCompatUtil (called members only).
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {

    private TypefaceCompatUtil() {
    }

    /**
     * The whole file behind the uri, mapped read-only, or null if it cannot be opened. The
     * file is opened as a stream (file and provider uris both give a FileInputStream), not as a
     * ParcelFileDescriptor, which Robolectric cannot close on Java 17 without opening java.io.
     */
    public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (!(in instanceof FileInputStream)) {
                return null;
            }
            FileChannel channel = ((FileInputStream) in).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException ex) {
            return null;
        }
    }
}
