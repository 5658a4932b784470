// Stand-in for com.google.android.gms.common.internal.TelemetryData (called members only).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A telemetry config version and the method invocations logged under it (here by name). */
public final class TelemetryData implements Parcelable {

    public final int telemetryConfigVersion;
    public final List<String> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<String> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a plain int and string list, not the library's SafeParcelable layout, so only
        // this CREATOR reads it back.
        dest.writeInt(telemetryConfigVersion);
        dest.writeStringList(methodInvocations);
    }

    public static final Parcelable.Creator<TelemetryData> CREATOR = new Parcelable.Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel in) {
            int version = in.readInt();
            List<String> invocations = new ArrayList<>();
            in.readStringList(invocations);
            return new TelemetryData(version, invocations);
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };
}
