/*
 * Two IO directions: read and write.
 */
package com.torlaria.tcpudpclient;

public enum IoMode {
    READ,
    WRITE;

}
