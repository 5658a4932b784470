// Stand-in for com.google.android.gms.common.Feature (called members only).
package x2;

/** A named, versioned capability of a Play services API. */
public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + a + ", version=" + b + "}";
    }
}
