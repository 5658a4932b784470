// Stand-in for kotlin.jvm.internal.Intrinsics (alias of k2.Intrinsics).
package k2;

public class x_2 extends Intrinsics {}
