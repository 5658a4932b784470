// Stand-in for com.google.android.gms.common.internal.ClientSettings (called members only).
package com.google.android.gms.common.internal;

public final class b_2 {
    /** The package the client calls for; sent with each service request. */
    public final String a;

    public b_2(String realClientPackageName) {
        this.a = realClientPackageName;
    }
}
