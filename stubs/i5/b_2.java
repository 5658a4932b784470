// Stand-in for kotlin.collections.CollectionsKt (called members only).
package i5;

import kotlin.collections.CollectionsKt;

public class b_2 {

    /** collectionSizeOrDefault */
    public static <T> int e(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
