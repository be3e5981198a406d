/*
 * Holds an imie and a clientId. The no-arg constructor leaves imie null, and clientId is set only
 * through setClientId.
 */
package com.pelnoro.qwk.networds.requests;

public class IMIERequest {
    private String imie;
    private String clientId;

    public IMIERequest() {
    }

    public IMIERequest(String imie) {
        this.imie = imie;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
