// Stand-in for kotlin.text.StringsKt (called members only).
package text;

import kotlin.text.StringsKt;

public class RadixChecks {

    /** requireNonNegativeLimit */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
