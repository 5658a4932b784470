// Stand-in for kotlin.collections.ArraysKt (called members only).
package arrayutil;

import kotlin.collections.ArraysKt;

public class ByteArrays {

    /** The last element; throws NoSuchElementException when the array is empty. */
    public static byte last(byte[] array) {
        return ArraysKt.last(array);
    }
}
