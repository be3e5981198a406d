/*
 * Holds a Double amount, which is null until set, and an int type that defaults to 0.
 */
package com.pelnoro.qwk.networds.requests;

public class WithDrawRequest {
    private Double amount;
    private int type;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
