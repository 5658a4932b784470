// Stand-in for kotlin.text.StringsKt (called members only).
package text;

import kotlin.text.StringsKt;

public class StringBuilders {

    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
