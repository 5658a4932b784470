// Stand-in for kotlin.collections.ArraysKt (called members only).
package i5;

import java.util.List;

import kotlin.collections.ArraysKt;

public class a_2 {

    /** asList */
    public static <T> List<T> h(T[] array) {
        return ArraysKt.asList(array);
    }
}
