// Stand-in for kotlin.jvm.internal.Intrinsics (alias of k2.Intrinsics).
package runtime;

public class Intrinsics extends k2.Intrinsics {}
