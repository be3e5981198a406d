/*
 * Collects account, name, auth code and imie through setters. Any field not set stays null, so the
 * holder can be filled in any order before use.
 */
package com.pelnoro.qwk.networds.requests;

public class AlipayRequest {
    private String alipayAccount;
    private String name;
    private String authCode;
    private String imie;

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }
}
