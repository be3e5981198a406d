/*
 * Holds one int type, which is zero until setType is called.
 */
package com.pelnoro.qwk.networds.requests;

public class AlipayIdentityRequest {
    private int type;

    public AlipayIdentityRequest() {
    }

    public void setType(int type) {
        this.type = type;
    }
}
