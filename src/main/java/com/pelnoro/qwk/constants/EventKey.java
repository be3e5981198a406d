/*
 * Defines the string keys that name events passed between screens and modules, one public static
 * String per event. No field is final, so code reading a key gets its current value, and a
 * reassignment anywhere changes it for every later reader. Two events can only be told apart by
 * the string a key holds, not by the field name used to reach it.
 */
package com.pelnoro.qwk.constants;

public class EventKey {

    /**
     * 微信登录
     */
    public static String WEIXIN_LOGIN = "EVENTWXLOGIN" ;


    /**
     * tab切换
     */
    public static String VIDEO = "EVENTVIDEO" ;

    /**
     * 我的页面
     */
    public static String MINE = "EVENTMINE" ;


    /**
     * stab切换
     */
    public static String MAIN_TAB = "EVENTWXLOGIN" ;

    /**
     * bus 登录成功
     */
    public static String LOGIN = "EVENTLOGIN" ;

    /**
     * 首页切换
     */
    public static String HOMECHAGE = "EVENTHOMECHAGE" ;

    /**
     * 首页切换
     */
    public static String HOME_COLLAGE = "EVENTHOMECLLOGE" ;

    /**
     * From here on, several keys use the field name itself as the value, while most earlier keys
     * add an EVENT prefix; what travels with an event is the value, not the name.
     */
    public static String TASK_VIDEO_ROUND = "TASK_VIDEO_ROUND" ;

    /**
     * 账号绑定成功
     */
    public static String TASK_ACCOUNT = "TASK_ACCOUNT" ;


    /**
     *  每日一次登录
     */
    public static String TASK_DAY_LOGIN = "TASK_DAY_LOGIN" ;

    public static String COUPON = "COUPON" ;

    /**
     * 首页切换
     */
    public static String HOME_ZA = "EVENTHOMEZA" ;

    /**
     * 隐藏首页视频
     */
    public static String HOME_GONE = "HOMEGONE" ;

    /**
     * 显示首页视频
     */
    public static String HOME_VISIBLE = "HOMEVISIBLE" ;


    /**
     * 隐藏首页视频
     */
    public static String HOME_TINY_GONE = "HOMETINYGONE" ;

    /**
     * 视频刷新
     */
    public static String HOME_VIDEO_REFRESH = "HOMEVIDEOREFRSH" ;

    /**
     * 首页视频位置
     */
    public static String VIDEO_POSTION = "VIDEOPOSTITION" ;

    /**
     * 首页视频被切换
     */
    public static String HOMEFLOST = "HOMEFLOST" ;

    /**
     * 隐藏拟我界面
     */
    public static String FIND_GONE = "FINDGONE" ;

    /**
     * 显示拟我界面
     */
    public static String FIND_VISIBLE = "FINDVISIBLE" ;

    /**
     * 视频发布成功 更新数据
     */
    public static String HOME_RELEASE_VIDEO = "HOME_RELEASE_VIDEO" ;

    /**
     * 抖音视频来自home
     */
    public static String TT_VIDEO = "TT_VIDEO" ;


    public static String STAR_RETURN_HOME = "STAR_RETURN_HOME" ;


    public static String Operate_Success = "Operate_Success" ;


    /**
     * Shares its name with the int Constants.INSPIRE_TIME but is a separate String key in a
     * separate class; changing one has no effect on the other.
     */
    public static String INSPIRE_TIME = "INSPIRE_TIME" ;

    /**
     * umneg message 转换到其他模块登录
     */
    public static String UM_LOGIN_OTHER = "UM_LOGIN_OTHER" ;

    /**
     * 绑定微信绑定
     */
    public static String BING_WEIXIN = "BING_WEIXIN" ;

    /**
     * 登录token转换为登录
     */
    public static String LOGINTOKEN = "EVENTLOGINTOKEN" ;

    /**
     * 隐藏未成年模式
     */
    public static String CLOSE_ADOLESS = "CLOSE_ADOLESS" ;


    /**
     * 显示未成年模式
     */
    public static String SHOW_ADOLESS = "SHOW_ADOLESS" ;
}
