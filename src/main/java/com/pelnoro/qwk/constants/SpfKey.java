/*
 * Holds the string keys used with SecurePreferences, each equal to its own field name and grouped
 * by the type of value stored under it. The grouping tells which typed getter and putter goes with
 * each key, as with getInt for BarNum and getBoolean for IS_CLOSE in SplashActivity.
 */
package com.pelnoro.qwk.constants;

/**
 * SecurePreferences 的键
 */
public class SpfKey {

    /**
     * String 值
     */
    public static String ALIPYACCOUNT = "ALIPYACCOUNT" ;
    public static String Adolesscent = "Adolesscent" ;
    public static String CERTIFYID = "CERTIFYID" ;
    public static String LATITUDE = "LATITUDE" ;
    public static String LONGITUDE = "LONGITUDE" ;
    public static String MAINTAB = "MAINTAB" ;
    public static String OAID = "OAID" ;
    public static String SHAREID = "SHAREID" ;
    public static String TOKEN = "TOKEN" ;
    /**
     * Written together with TOKEN, USERTYPE and USSEEXPIRES by BaseActivity.getRegisterImei from a
     * registration reply; SplashActivity reads it with "" as the default.
     */
    public static String USERID = "USERID" ;
    public static String USSEEXPIRES = "USSEEXPIRES" ;
    public static String WEIXINCODE = "WEIXINCODE" ;

    /**
     * int 值
     */
    public static String BarNum = "BarNum" ;
    public static String OSSBT = "OSSBT" ;
    public static String Operate_Num = "Operate_Num" ;
    public static String USERSTATE = "USERSTATE" ;
    /**
     * Stored with putInt from the registration reply's user type.
     */
    public static String USERTYPE = "USERTYPE" ;

    /**
     * boolean 值
     */
    public static String BINGWX = "BINGWX" ;
    public static String FIRSTUSER = "FIRSTUSER" ;
    /**
     * SplashActivity reads this with default false; true skips the warm-start ad.
     */
    public static String IS_CLOSE = "IS_CLOSE" ;
    public static String IS_POP_SCREEN = "IS_POP_SCREEN" ;
    public static String Location = "Location" ;
    public static String MINESUCCESS = "MINESUCCESS" ;
    public static String MineAdolesscent = "MineAdolesscent" ;
    public static String PERMISSION_LOCATION = "PERMISSION_LOCATION" ;
    public static String PERSONALIZED_PUSH = "PERSONALIZED_PUSH" ;
    public static String PERSONALIZED_TYPE = "PERSONALIZED_TYPE" ;
    public static String PUSHSETTING = "PUSHSETTING" ;
    public static String USERISREAL = "USERISREAL" ;
    public static String USERORC = "USERORC" ;
    public static String isCloseNotice = "isCloseNotice" ;

}
