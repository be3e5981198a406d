// Stand-in for volcengine metasec's ITokenObserver: receives the device token once it is made.
package com.volcengine.mobsecBiz.metasec.listener;

public interface ITokenObserver {
    void onTokenLoaded(String token);
}
