// Stand-in for com.google.android.gms.common.internal.ClientSettings (called members only).
package com.google.android.gms.common.internal;

public final class ClientSettings {
    /** The package the client calls for; sent with each service request. */
    public final String realClientPackageName;

    public ClientSettings(String realClientPackageName) {
        this.realClientPackageName = realClientPackageName;
    }
}
