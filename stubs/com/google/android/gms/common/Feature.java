// Stand-in for com.google.android.gms.common.Feature (called members only).
package com.google.android.gms.common;

/** A named, versioned capability of a Play services API. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
