/*
 * Holds one photo string, null until setPhoto assigns it.
 */
package com.pelnoro.qwk.networds.requests;

public class BaiduVerifyRequest {
    private String photo;

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
