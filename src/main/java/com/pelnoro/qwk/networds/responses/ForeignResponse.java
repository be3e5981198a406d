/*
 * Read-only copy of the ForeignRequest fields plus an int status. There are no setters, so nothing
 * in this code assigns the fields, and status and sex read 0 when absent.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class ForeignResponse implements Serializable {
    private int status;
    private String photo;
    private String passport;
    private String passportNo;
    private String name;
    private int sex;
    private String mobile;

    public int getStatus() {
        return status;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPassport() {
        return passport;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }
}
