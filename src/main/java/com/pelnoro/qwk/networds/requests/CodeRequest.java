/*
 * Pairs a phone number with a sign string; both are fixed at construction.
 */
package com.pelnoro.qwk.networds.requests;

public class CodeRequest {
    private String phone;
    private String sign;

    public CodeRequest(String phone, String sign) {
        this.phone = phone;
        this.sign = sign;
    }
}
