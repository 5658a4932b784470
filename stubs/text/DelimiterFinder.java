// Stand-in for kotlin.text's split lambda (rangesDelimitedBy): the next delimiter match as (index, length).
package text;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public class DelimiterFinder implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    private final List<String> delimitersList;
    private final boolean ignoreCase;

    public DelimiterFinder(List<String> delimitersList, boolean ignoreCase) {
        this.delimitersList = delimitersList;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence input, Integer currentIndex) {
        Pair<Integer, String> match = StringsKt.findAnyOf(input, delimitersList, currentIndex, ignoreCase);
        return match == null ? null : new Pair<>(match.getFirst(), match.getSecond().length());
    }
}
