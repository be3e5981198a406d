/*
 * Holds an id, a nullable Boolean isDouble and an int option. isDouble stays null, not false,
 * until setDouble runs.
 */
package com.pelnoro.qwk.networds.requests;

public class RecevieRequest {
    private String id;
    private Boolean isDouble;
    private int option;

    public void setId(String id) {
        this.id = id;
    }

    public void setDouble(Boolean isDouble) {
        this.isDouble = isDouble;
    }

    public void setOption(int option) {
        this.option = option;
    }
}
