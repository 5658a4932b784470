// Stand-in for the Play services app's service broker, kept in this process (called members only).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Services registered by start action, as the Play services app would host them. Nothing is
 * registered by default (as on a device without Play services); a service registered here
 * answers GmsClient.connect() with a binder in this process.
 */
public final class GmsServiceBroker {

    /** Answers a client's request for a service. */
    public interface Service {
        IBinder getService(int serviceId, String callingPackage, Bundle extras);
    }

    static final class Entry {
        final int versionCode;
        final Service service;

        Entry(int versionCode, Service service) {
            this.versionCode = versionCode;
            this.service = service;
        }
    }

    private static final Map<String, Entry> SERVICES = new HashMap<>();

    private GmsServiceBroker() {
    }

    public static synchronized void register(String startAction, int versionCode, Service service) {
        SERVICES.put(startAction, new Entry(versionCode, service));
    }

    static synchronized Entry find(String startAction) {
        return SERVICES.get(startAction);
    }
}
