// Stand-in for kotlin.sequences' Sequence.asIterable() wrapper (called members only).
package u5;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class f_2<T> implements Iterable<T> {
    private final Sequence<T> sequence;

    public f_2(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.asIterable(sequence).iterator();
    }
}
