/*
 * A request body for login calls, with mobile, code, imie, SMS, Alipay, auth-code and token
 * strings. Each constructor fills a different subset and leaves the rest null.
 */
package com.pelnoro.qwk.networds.requests;

public class LoginRequest {
    /**
     * Fields left unset stay null. Header.getGson builds Gson without serializeNulls, so those
     * fields are dropped from the JSON it produces.
     */
    private String mobile, code,imie,smsCode,alipayAccount,authCode,
            token;

    public LoginRequest(String mobile, String code, String imie) {
        this.mobile = mobile;
        this.code = code;
        this.imie = imie;
    }

    /**
     * The token form leaves mobile, code and every SMS or Alipay field null.
     */
    public LoginRequest(String imie, String token) {
        this.imie = imie;
        this.token = token;
    }

    public LoginRequest(String mobile, String code, String imie, String smsCode) {
        this.mobile = mobile;
        this.code = code;
        this.imie = imie;
        this.smsCode = smsCode;
    }

    /**
     * Unlike the four-argument form, it carries alipayAccount and authCode and leaves code null.
     */
    public LoginRequest(String mobile, String imie,String smsCode,String alipayAccount,String authCode) {
        this.mobile = mobile;
        this.imie = imie;
        this.smsCode = smsCode;
        this.alipayAccount = alipayAccount;
        this.authCode = authCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
