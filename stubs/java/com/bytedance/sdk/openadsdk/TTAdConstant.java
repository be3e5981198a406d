// Stand-in for Pangle's TTAdConstant: the orientation constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
}
