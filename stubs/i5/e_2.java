// Stand-in for kotlin.collections.CollectionsKt (called members only).
package i5;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class e_2 {

    /** toByteArray */
    public static byte[] f(Collection<Byte> collection) {
        return CollectionsKt.toByteArray(collection);
    }
}
