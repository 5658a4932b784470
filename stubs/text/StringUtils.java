// Stand-in for kotlin.text.StringsKt (called members only).
package text;

import kotlin.text.StringsKt;

public class StringUtils {

    public static boolean isBlank(String string) {
        return StringsKt.isBlank(string);
    }
}
