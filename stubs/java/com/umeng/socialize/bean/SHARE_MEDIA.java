// Stand-in for Umeng share (com.umeng.socialize, not served): the share platforms the app configures (WeChat, QQ).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
