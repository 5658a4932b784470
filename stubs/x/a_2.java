// Stand-in for kotlin.collections.CollectionsKt (called members only).
package x;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class a_2 {

    /** listOf(element): a list holding the one element. */
    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements...) */
    public static <T> List<T> c(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
