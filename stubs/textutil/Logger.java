// Stand-in for kotlin.text.CharsKt (called members only).
package textutil;

import kotlin.text.CharsKt;

public class Logger {

    /** checkRadix: returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
