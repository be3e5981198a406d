/*
 * Holds the single global debug switch, off by default, which AdQuota inherits and AdLogger
 * checks.
 */
package com.mb.adsdk;

public class DebugConfig {
    public static boolean debug = false; //是否开启调试
}
