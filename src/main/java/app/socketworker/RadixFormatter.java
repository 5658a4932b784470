package app.socketworker;

import logging.Logger;

public final class RadixFormatter {

    /**
     * Passes {@code id} to the logger and returns {@code input} written in the given radix.
     * The last argument is not used.
     */
    public static String format(int id, int input, int radix, String failSafeResult) {
        Logger.log(id);
        // An input of 255 with radix 16 gives "ff". A radix outside 2 to 36 falls back to 10.
        return Integer.toString(input, radix);
    }
}
