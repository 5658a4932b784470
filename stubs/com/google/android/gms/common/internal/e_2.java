// Stand-in for com.google.android.gms.common.internal.TelemetryData (called members only).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A telemetry config version and the method invocations logged under it (here by name). */
public final class e_2 implements Parcelable {

    public final int a;
    public final List<String> b;

    public e_2(int telemetryConfigVersion, List<String> methodInvocations) {
        this.a = telemetryConfigVersion;
        this.b = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }

    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            int version = in.readInt();
            List<String> invocations = new ArrayList<>();
            in.readStringList(invocations);
            return new e_2(version, invocations);
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
}
