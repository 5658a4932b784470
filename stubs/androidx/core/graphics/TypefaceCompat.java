// Stand-in for androidx.core.graphics.TypefaceCompat (called members only).
package androidx.core.graphics;

public final class TypefaceCompat {

    public static final TypefaceCompatBaseImpl sTypefaceCompatImpl = new TypefaceCompatBaseImpl();

    private TypefaceCompat() {
    }
}
