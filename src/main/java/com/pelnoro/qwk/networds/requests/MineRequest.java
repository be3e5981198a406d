/*
 * Gathers profile edits through setters. Unset Strings stay null and sex stays 0, so a sex of 0
 * cannot be told apart from one never set.
 */
package com.pelnoro.qwk.networds.requests;

public class MineRequest {
    private String name;
    private int sex;
    private String avatar;
    private String birthday;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
