// Stand-in for kotlin.text.StringsKt (called members only).
package v5;

import kotlin.text.StringsKt;

public class e_2 {

    /** isBlank */
    public static boolean b(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
