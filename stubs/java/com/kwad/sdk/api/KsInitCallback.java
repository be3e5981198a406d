// Stand-in for Kuaishou's KsInitCallback: the start result.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
