// Stand-in for the Baidu OCR SDK's IDCardResult (not served): the fields read from an ID card; a field the
// image does not show is null.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String idCardSide;
    private final Word name;
    private final Word idNumber;
    private final Word gender;
    private final Word birthday;

    public IDCardResult(String idCardSide, Word name, Word idNumber, Word gender, Word birthday) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.idNumber = idNumber;
        this.gender = gender;
        this.birthday = birthday;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }
}
