package com.pelnoro.qwk.networds.requests;

public class AlipayRequest {
    private String alipayAccount;
    private String authCode;
    private String imie;

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }
}
