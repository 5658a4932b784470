/*
 * Feeds EmojiCompat's font-request metadata loader a font file through a stub provider and records
 * what its callback delivers. A good result code should yield a MetadataRepo; a bad code or an
 * unreadable file should each yield a failure.
 */
package app.socketworker;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataLoaderTest {

    /**
     * Collects each callback in arrival order, a MetadataRepo on success or the Throwable on
     * failure, so one test can check several loads.
     */
    private final List<Object> delivered = new ArrayList<>();

    /** Runs the emoji loader on a font file that the provider reports with this result code. */
    private void load(byte[] fontBytes, int resultCode) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The file lives in the app's cache dir, and its file Uri is what the stub provider
        // returns, so the loader reads exactly these bytes.
        File file = File.createTempFile("emoji", ".ttf", context.getCacheDir());
        Files.write(file.toPath(), fontBytes);
        FontInfo font = new FontInfo(Uri.fromFile(file), 400, false, resultCode);
        // The stub ignores authority and query and returns the same single FontInfo every time, so
        // the file and its result code are what each test varies.
        FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = new FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, "fonts.test", "emoji", new FontRequestEmojiCompatConfig.FontProviderHelper() {
            @Override
            public FontInfo[] fetchFonts(Context c, String authority, String query) {
                return new FontInfo[] {font};
            }
        });
        loader.mCallback = new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                delivered.add(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                delivered.add(throwable);
            }
        };
        // The tests read delivered right after load returns, so they rely on this run finishing
        // the load on the calling thread.
        new UdpTask(loader).run();
    }

    /** An OpenType header with one "meta" table whose "Emji" block holds four bytes. */
    private static byte[] emojiFont() {
        // The puts add up to 12 + 16 + 28 + 4 = 60 bytes, which fills the buffer exactly, so
        // array() returns no trailing bytes.
        ByteBuffer font = ByteBuffer.allocate(60);
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putInt(0);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(32);
        font.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(4);
        font.putInt(0x0C000000);
        return font.array();
    }

    @Test
    public void fontResultBecomesMetadataRepo() throws IOException {
        load(emojiFont(), 0);

        MetadataRepo repo = (MetadataRepo) delivered.get(0);
        assertNotNull(repo.typeface);
        // The four remaining bytes match the block size written into the test font.
        assertEquals(4, repo.metadataList.data.remaining());
    }

    @Test
    public void badResultCodeAndUnreadableFileAreReportedAsFailures() throws IOException {
        load(emojiFont(), 1);
        // Order matters here: delivered.get(0) is the result-code failure, and get(1) is the
        // IOException from the file that is not a font.
        load("not a font file".getBytes(), 0);

        assertEquals(2, delivered.size());
        assertTrue(delivered.get(0).toString().contains("fetchFonts result is not OK. (1)"));
        assertTrue(delivered.get(1) instanceof IOException);
    }
}
