package app.socketworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.emoji2.text.d_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.l_2;

import fontprovider.FontResult;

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

@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataLoaderTest {

    private final List<Object> delivered = new ArrayList<>();

    /** Runs the emoji loader on a font file that the provider reports with this result code. */
    private void load(byte[] fontBytes, int resultCode) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("emoji", ".ttf", context.getCacheDir());
        Files.write(file.toPath(), fontBytes);
        FontResult font = new FontResult(Uri.fromFile(file), 400, false, resultCode);
        j_2.b_2 loader = new j_2.b_2(context, "fonts.test", "emoji", new j_2.a_2() {
            @Override
            public FontResult[] fetchFonts(Context c, String authority, String query) {
                return new FontResult[] {font};
            }
        });
        loader.h = new d_2.h_2() {
            @Override
            public void b(l_2 metadataRepo) {
                delivered.add(metadataRepo);
            }

            @Override
            public void a(Throwable throwable) {
                delivered.add(throwable);
            }
        };
        new UdpTask(loader).run();
    }

    /** An OpenType header with one "meta" table whose "Emji" block holds four bytes. */
    private static byte[] emojiFont() {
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

        l_2 repo = (l_2) delivered.get(0);
        assertNotNull(repo.typeface);
        assertEquals(4, repo.metadataList.data.remaining());
    }

    @Test
    public void badResultCodeAndUnreadableFileAreReportedAsFailures() throws IOException {
        load(emojiFont(), 1);
        load("not a font file".getBytes(), 0);

        assertEquals(2, delivered.size());
        assertTrue(delivered.get(0).toString().contains("fetchFonts result is not OK. (1)"));
        assertTrue(delivered.get(1) instanceof IOException);
    }
}
