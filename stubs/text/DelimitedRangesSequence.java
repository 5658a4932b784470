// Stand-in for kotlin.text.DelimitedRangesSequence (package-private in kotlin-stdlib): the index
// ranges of the parts between delimiter matches.
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.ranges.IntRange;

public class DelimitedRangesSequence implements Sequence<IntRange> {
    private final CharSequence input;
    private final int startIndex;
    private final int limit;
    private final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public DelimitedRangesSequence(CharSequence input, int startIndex, int limit,
               Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            // -1 not yet computed, 0 done, 1 nextItem ready
            private int nextState = -1;
            private int currentStartIndex = Math.max(0, Math.min(startIndex, input.length()));
            private int nextSearchIndex = currentStartIndex;
            private IntRange nextItem;
            private int counter;

            private void calcNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0;
                    nextItem = null;
                    return;
                }
                Pair<Integer, Integer> match = null;
                if (!((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length())) {
                    match = getNextMatch.invoke(input, nextSearchIndex);
                }
                if (match == null) {
                    nextItem = new IntRange(currentStartIndex, input.length() - 1);
                    nextSearchIndex = -1;
                } else {
                    int index = match.getFirst();
                    int length = match.getSecond();
                    nextItem = new IntRange(currentStartIndex, index - 1);
                    currentStartIndex = index + length;
                    nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
                }
                nextState = 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public IntRange next() {
                if (nextState == -1) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                IntRange result = nextItem;
                nextItem = null;
                nextState = -1;
                return result;
            }
        };
    }
}
