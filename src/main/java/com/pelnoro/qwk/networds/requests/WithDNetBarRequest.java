/*
 * A mutable Serializable bean with a string code, two int fields and two Double amounts, each read
 * and written through its own getter and setter.
 */
package com.pelnoro.qwk.networds.requests;

import java.io.Serializable;

public class WithDNetBarRequest implements Serializable {
    private String netbarCode;
    /**
     * When unset, the int fields read as 0.
     */
    private int memType;
    private int memRegist;
    /**
     * The amounts are boxed, so unset values stay null, and unboxing a getter result into double
     * would throw.
     */
    private Double depositMoney;
    private Double giftMoney;

    public String getNetbarCode() {
        return netbarCode;
    }

    public void setNetbarCode(String netbarCode) {
        this.netbarCode = netbarCode;
    }

    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public int getMemRegist() {
        return memRegist;
    }

    public void setMemRegist(int memRegist) {
        this.memRegist = memRegist;
    }

    public Double getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(Double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public Double getGiftMoney() {
        return giftMoney;
    }

    public void setGiftMoney(Double giftMoney) {
        this.giftMoney = giftMoney;
    }
}
