/*
 * Holds the outcome fields returned for a Redbag open: an int resultType, two text fields subTitle
 * and upMsg, and an amount amt.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class RedbagOpenResponse implements Serializable {

    /**
     * resultType : 1
     * subTitle : 1
     * upMsg : 1
     * amt : 1
     */

    private int resultType;
    private String subTitle;
    private String upMsg;
    /**
     * amt is a double, so an amount such as 0.1 is held as a binary approximation; round or format
     * it before display.
     */
    private double amt;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }
}
