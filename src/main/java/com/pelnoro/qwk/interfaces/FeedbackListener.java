/*
 * One argument-free callback, setFeedbackSuccessListener, for a receiver to implement.
 */
package com.pelnoro.qwk.interfaces;

public interface FeedbackListener {
    void setFeedbackSuccessListener();
}
