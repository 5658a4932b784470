// Stand-in for kotlin.text.StringsKt (called members only).
package v5;

import kotlin.text.StringsKt;

public class g_2 {

    /** requireNonNegativeLimit */
    public static void j(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** indexOf(string, startIndex, ignoreCase) */
    public static int e(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
