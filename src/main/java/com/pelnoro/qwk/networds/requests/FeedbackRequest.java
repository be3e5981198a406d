/*
 * Holds a name and feedback content, each null until its setter runs.
 */
package com.pelnoro.qwk.networds.requests;

public class FeedbackRequest {
    private String name;
    private String content;

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
