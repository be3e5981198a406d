/*
 * Carries real name, id card number, birthday, sex and the front and back image URLs, all set once
 * in the constructor in that order. Sex is the only primitive field.
 */
package com.pelnoro.qwk.networds.requests;

public class OcrNameRequest {
    private String realName;
    private String idCard;
    private String birthday;
    private int sex;
    private String frontUrl;
    private String backUrl;

    public OcrNameRequest(String realName, String idCard, String birthday, int sex, String frontUrl, String backUrl) {
        this.realName = realName;
        this.idCard = idCard;
        this.birthday = birthday;
        this.sex = sex;
        this.frontUrl = frontUrl;
        this.backUrl = backUrl;
    }
}
