/*
 * Holds the flags from a scan result: isOk, isForeign, isNewUser and isRecgarge, a netbarCode
 * string, and two more boolean fields. Each boolean defaults to false when it is never set.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class ScanResponse implements Serializable {

    /**
     * isOk : true
     * isForeign : true
     * isNewUser : false
     * netbarCode : ww22
     * isRecgarge : false
     */

    private boolean isOk;
    private boolean isForeign;
    private boolean isNewUser;
    private String netbarCode;
    private boolean isRecgarge;
    private boolean openAlipay; //是否开启支付宝
    private boolean openBaidu;  //是否开启百度扫码上网

    /**
     * isOk, isNewUser and isRecgarge each have two accessor pairs (isIsOk/setIsOk and isOk/setOk,
     * and so on) that read and write the same field. isForeign has only isForeign/setForeign.
     */
    public boolean isIsOk() {
        return isOk;
    }

    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }

    public boolean isForeign() {
        return isForeign;
    }

    public void setForeign(boolean foreign) {
        isForeign = foreign;
    }

    public boolean isIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isIsRecgarge() {
        return isRecgarge;
    }

    public void setIsRecgarge(boolean isRecgarge) {
        this.isRecgarge = isRecgarge;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    /**
     * netbarCode is the only non-boolean field and is null until setNetbarCode runs.
     */
    public String getNetbarCode() {
        return netbarCode;
    }

    public void setNetbarCode(String netbarCode) {
        this.netbarCode = netbarCode;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isRecgarge() {
        return isRecgarge;
    }

    public void setRecgarge(boolean recgarge) {
        isRecgarge = recgarge;
    }
}
