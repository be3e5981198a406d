/*
 * Carries four settings as strings: depth, dayAmt, taskRemark and identityRemark.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class OtherSettingResponse implements Serializable {

    /**
     * depth : 0.15
     * dayAmt : 10
     */

    private String depth;
    private String dayAmt;
    private String taskRemark;
    private String identityRemark;

    public String getIdentityRemark() {
        return identityRemark;
    }

    public void setIdentityRemark(String identityRemark) {
        this.identityRemark = identityRemark;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    /**
     * This is text too, for example "10", so it needs parsing before it can be used as a number.
     */
    public String getDayAmt() {
        return dayAmt;
    }

    public void setDayAmt(String dayAmt) {
        this.dayAmt = dayAmt;
    }

    /**
     * Returns the raw text. A value such as "0.15" must be parsed by the caller, and the result is
     * null if the setter was never called.
     */
    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }
}
