// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall and its Builder (called members only).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;

/** A remote call to run against a connected client, with the features it needs. */
public final class TaskApiCall<A extends Api.Client, R> {

    public final RemoteCall<A, Task<R>> remoteCall;
    public final boolean autoResolveMissingFeatures;
    public final Feature[] features;

    TaskApiCall(RemoteCall<A, Task<R>> remoteCall, boolean autoResolveMissingFeatures, Feature[] features) {
        this.remoteCall = remoteCall;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.features = features;
    }

    /** Builder: the call, whether to auto-resolve missing features, and the required features. */
    public static final class Builder<A extends Api.Client, R> {
        public RemoteCall<A, Task<R>> remoteCall;
        public boolean autoResolveMissingFeatures = true;
        public Feature[] features;

        public Builder() {
        }

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>(remoteCall, autoResolveMissingFeatures, features);
        }
    }
}
