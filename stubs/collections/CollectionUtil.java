// Stand-in for kotlin.collections.CollectionsKt (called members only).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtil {

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
