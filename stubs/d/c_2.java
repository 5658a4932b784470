// Stand-in for kotlin.text.CharsKt (called members only).
package d;

import kotlin.text.CharsKt;

public class c_2 {

    /** checkRadix: returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int b(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
