/*
 * Four connection states: online, offline, and the opening and closing transitions.
 */
package com.torlaria.tcpudpclient;

public enum ConnectionState {
    ONLINE,
    OFFLINE,
    OPENING,
    CLOSING;

    private ConnectionState() {
    }
}
