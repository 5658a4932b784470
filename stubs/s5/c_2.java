// Stand-in for kotlin.ranges.IntRange (called members only): the range start..endInclusive.
package s5;

public class c_2 extends a_2 {

    public c_2(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
