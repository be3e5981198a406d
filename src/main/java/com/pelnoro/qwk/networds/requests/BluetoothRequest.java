/*
 * Wraps a single mac string given at construction.
 */
package com.pelnoro.qwk.networds.requests;

public class BluetoothRequest {
    private String mac;

    public BluetoothRequest(String mac) {
        this.mac = mac;
    }
}
