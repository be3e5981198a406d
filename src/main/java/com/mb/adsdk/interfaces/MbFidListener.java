/*
 * Single callback that delivers an oaid string through success.
 */
package com.mb.adsdk.interfaces;

public interface MbFidListener {
    void success(String oaid);
}
