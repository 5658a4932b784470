// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (called members only).
package com.google.android.gms.common.api.internal;

public interface RemoteCall<A, T> {
    void accept(A client, T taskSource) throws Exception;
}
