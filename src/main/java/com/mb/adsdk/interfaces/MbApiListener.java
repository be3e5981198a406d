/*
 * Callback for server API calls. Success receives nullable data and a message, and failure
 * receives a code and a message.
 */
package com.mb.adsdk.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MbApiListener<T> {
    void onSuccess(@Nullable T data, @NonNull String msg);

    void onFailure(int code, @NonNull String msg);
}
