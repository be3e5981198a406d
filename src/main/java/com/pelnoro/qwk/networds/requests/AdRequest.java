/*
 * Holds an id and a type string, set only through the constructor.
 */
package com.pelnoro.qwk.networds.requests;

public class AdRequest {
    private String id;
    private String type;

    public AdRequest(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
