/*
 * Bundles photo, passport, passport number, name, sex and mobile in one constructor. The argument
 * order must match these fields, and the three leading Strings can easily be swapped by mistake.
 */
package com.pelnoro.qwk.networds.requests;

public class ForeignRequest {
    private String photo;
    private String passport;
    private String passportNo;
    private String name;
    private int sex;
    private String mobile;

    public ForeignRequest(String photo, String passport, String passportNo, String name, int sex, String mobile) {
        this.photo = photo;
        this.passport = passport;
        this.passportNo = passportNo;
        this.name = name;
        this.sex = sex;
        this.mobile = mobile;
    }
}
