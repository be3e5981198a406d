/*
 * Holds one net bar's details: code, name, member type and name, a money amount and three integer
 * pay flags, each behind a plain getter and setter. It carries the same set of values as
 * NetBarInfoResponse.NetBarInfoBean, but money here is a primitive double, so it reads 0.0 rather
 * than null when it is never set.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class NetBarResponse implements Serializable {

    /**
     * netBar : 000
     * barName : 测试网吧
     * memType : 1
     * memName : 包月会员
     * money : 10.5
     * needPay : 1
     * zfbPay : 1
     * wxPay : 1
     */

    private String netBar;
    private String barName;
    private int memType;
    private String memName;
    private double money;
    /**
     * needPay, zfbPay and wxPay are ints, not booleans, so the values they can take are decided by
     * whoever fills them; unset, they read 0.
     */
    private int needPay;
    private int zfbPay;
    private int wxPay;

    public String getNetBar() {
        return netBar;
    }

    public void setNetBar(String netBar) {
        this.netBar = netBar;
    }

    public String getBarName() {
        return barName;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public int getZfbPay() {
        return zfbPay;
    }

    public void setZfbPay(int zfbPay) {
        this.zfbPay = zfbPay;
    }

    public int getWxPay() {
        return wxPay;
    }

    public void setWxPay(int wxPay) {
        this.wxPay = wxPay;
    }
}
