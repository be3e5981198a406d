/*
 * Gathers app-wide settings in public static fields: object storage endpoint and bucket names,
 * login and SDK app identifiers, fragment tag strings, a license name and ID, and several plain
 * int values. None of the fields is final, so a read returns whatever was last assigned, not
 * necessarily the literal written here. The int fields carry no units or ranges in this class, so
 * their meaning rests with the code that reads them.
 */
package com.pelnoro.qwk.constants;

public class Constants {

    /**
     * OSS 秘钥
     */
    public static String oss_endPoint = "http://oss-cn-beijing.aliyuncs.com";
    public static String oss_bucketName = "nwang";
    public static String oss_accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    public static String oss_accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    public static String oss_bucketName2 = "log-qwk";


    /**
     * 微信登录
     */
    public static String weixin_id = "YOUR_WEIXIN_APP_ID";
    public static String weixin_key = "YOUR_WEIXIN_APP_SECRET";

    /**
     * 头条
     */
    public static String PangolinId = "YOUR_PANGOLIN_APP_ID";

    /**
     * 快手
     */
    public static String KS_ID = "YOUR_KS_APP_ID";

    /**
     * 广点通
     */
    public static String YLH_ID = "YOUR_YLH_APP_ID";

    /**
     * QQ登录
     */
    public static String QQ_Id = "YOUR_QQ_APP_ID";
    public static String QQ_KEY = "YOUR_QQ_APP_KEY";
    /**
     * 友盟
     */
    public static String umeng_appkey = "YOUR_UMENG_APP_KEY";

    public static String Umeng_Secret = "YOUR_UMENG_SECRET";


    public static int ad_size = 8;


    /**
     * tag
     */
    public static String FIND_TAB = "FindFragment" ;
    /**
     * The tab tags are plain strings, so any lookup by one of these tags must use exactly the
     * value it was registered under.
     */
    public static String FULL_TAB = "FullFragment" ;
    public static String KS_TAB = "KSFragment" ;
    public static String SMALL_VIDEO_TAB = "SmallVideoFragment" ;


    public static String appId = "YOUR_APP_ID" ;

    public static int roteCompare = 80 ;

    /**
     * dialog
     */
    public static int dialogWidth = 60 ;


    /**
     * 百度的秘钥
     */
    public static String BaiduLicenseName = "idl-license.face-android" ;
    public static String BaiduLicenseID = "YOUR_BAIDU_LICENSE_ID" ;

    /**
     * 激励时间
     */
    public static int INSPIRE_TIME = 10 ;

    /**
     * 打开闪屏广告的时间
     */

    public static int FLASH_AD = 7000 ;


    public static int size = 10 ;


}
