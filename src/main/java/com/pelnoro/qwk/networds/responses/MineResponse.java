/*
 * Read-only profile snapshot with twenty fields covering identity, contact details, account
 * binding, verification flags and netbar visit data. There are no setters, so values come only
 * from deserialization, and the primitive fields fall back to false or 0 when the response omits
 * them.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class MineResponse implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String avatar;
    private String oss;
    private int sex;
    private String birthday;
    private String openId;
    private String alipayAccount;
    private int userType;
    /**
     * A missing ocr reads the same as false, so callers cannot tell "not sent" from "not done".
     */
    private boolean ocr;
    private boolean use;
    private int status;
    /**
     * Like sex, status and barNum, this int reads 0 when absent.
     */
    private int ossbt;
    private boolean success;
    private boolean popScreen;
    private int barNum;
    private String realName;
    private String idCard;
    private String lastNetBarTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOss() {
        return oss;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public int getUserType() {
        return userType;
    }

    public boolean getOcr() {
        return ocr;
    }

    public boolean getUse() {
        return use;
    }

    public int getStatus() {
        return status;
    }

    public int getOssbt() {
        return ossbt;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * This is the only boolean getter with the is prefix; the others use get.
     */
    public boolean isPopScreen() {
        return popScreen;
    }

    public int getBarNum() {
        return barNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * The time is kept as a raw String; this class does no parsing.
     */
    public String getLastNetBarTime() {
        return lastNetBarTime;
    }
}
