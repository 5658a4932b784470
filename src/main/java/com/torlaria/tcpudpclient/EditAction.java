/*
 * Three edit kinds: change, append and clear.
 */
package com.torlaria.tcpudpclient;

public enum EditAction {
    CHANGE,
    APPEND,
    CLEAR;

    private EditAction() {
    }

}
