/*
 * Holds process-wide device identifiers and per-scene risk-control counters as mutable statics.
 * The debug field is inherited from DebugConfig, so AdQuota.debug and DebugConfig.debug are the
 * same flag.
 */
package com.mb.adsdk;

/**
 * 设备信息与风控次数; debug与DebugConfig共用
 */
public class AdQuota extends DebugConfig {
    public static String androidId = "";
    public static String imei = "";
    public static String oaid = "";
    public static String appVersion = "";
    public static int loginDunNum; //登录风控次数
    public static int txDunNum; //提现风控次数
    public static int inspireDunNum; //激励视频风控次数
}
