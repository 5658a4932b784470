package app.socketworker;

import kotlin.text.CharsKt;

public final class RadixFormatter {

    /**
     * Checks {@code checkedRadix} as kotlin's checkRadix does and returns {@code input} written in
     * the given radix. The last argument is not used.
     */
    public static String format(int checkedRadix, int input, int radix, String unusedMessage) {
        CharsKt.checkRadix(checkedRadix);
        // An input of 255 with radix 16 gives "ff". A radix outside 2 to 36 falls back to 10.
        return Integer.toString(input, radix);
    }
}
