// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (called members only).
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the font to a temporary file and loads it. */
public class TypefaceCompatBaseImpl {

    /** The font closest to the style, or null if it cannot be read. */
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = findBest(fonts, style);
        File tmp = null;
        try (InputStream in = context.getContentResolver().openInputStream(font.getUri())) {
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

    private static FontInfo findBest(FontInfo[] fonts, int style) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == targetItalic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
