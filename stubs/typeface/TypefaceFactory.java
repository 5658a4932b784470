// Stand-in for androidx.core.graphics.TypefaceCompat (called members only).
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import fontprovider.FontResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TypefaceFactory {

    /** sTypefaceCompatImpl */
    public static final BaseImpl impl = new BaseImpl();

    private TypefaceFactory() {
    }

    /** Stand-in for TypefaceCompatBaseImpl: copies the font to a temporary file and loads it. */
    public static class BaseImpl {

        /** createFromFontInfo: the font closest to the style, or null if it cannot be read. */
        public Typeface create(Context context, CancellationSignal cancellationSignal, FontResult[] fonts, int style) {
            if (fonts.length < 1) {
                return null;
            }
            FontResult font = findBest(fonts, style);
            File tmp = null;
            try (InputStream in = context.getContentResolver().openInputStream(font.uri)) {
                if (in == null) {
                    return null;
                }
                tmp = File.createTempFile(".font", null, context.getCacheDir());
                try (OutputStream out = new FileOutputStream(tmp)) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        out.write(chunk, 0, n);
                    }
                }
                return Typeface.createFromFile(tmp.getPath());
            } catch (IOException | RuntimeException ex) {
                return null;
            } finally {
                if (tmp != null) {
                    tmp.delete();
                }
            }
        }

        private static FontResult findBest(FontResult[] fonts, int style) {
            int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
            boolean targetItalic = (style & Typeface.ITALIC) != 0;
            FontResult best = null;
            int bestScore = Integer.MAX_VALUE;
            for (FontResult font : fonts) {
                int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == targetItalic ? 0 : 1);
                if (best == null || score < bestScore) {
                    best = font;
                    bestScore = score;
                }
            }
            return best;
        }
    }
}
