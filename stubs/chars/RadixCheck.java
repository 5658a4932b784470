// Stand-in for kotlin.text.CharsKt (called members only).
package chars;

import kotlin.text.CharsKt;

public class RadixCheck {

    /** checkRadix: returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
