// Stand-in for Umeng common SDK's OAID callback (not served): the app's listener for UMConfigure.getOaid.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
