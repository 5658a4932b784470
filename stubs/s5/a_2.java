// Stand-in for kotlin.ranges.IntProgression (called members only): g = first, h = last.
package s5;

public class a_2 {
    public final int g;
    public final int h;

    public a_2(int first, int last) {
        g = first;
        h = last;
    }
}
