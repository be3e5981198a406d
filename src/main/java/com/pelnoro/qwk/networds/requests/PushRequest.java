/*
 * Holds one nullable Boolean flag, fixed at construction and exposed by no getter.
 */
package com.pelnoro.qwk.networds.requests;

public class PushRequest {
    public PushRequest(Boolean is_open) {
        this.is_open = is_open;
    }
    private final Boolean is_open;
}
