// Stand-in for kotlin.text.StringsKt (alias of text.StringUtils).
package v5;

public class StringUtils extends text.StringUtils {}
