/*
 * Only forwards its two constructors to View, so layouts can inflate it; it adds no drawing or
 * behaviour.
 */
package com.pelnoro.qwk.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮选择控件（pickerview_options 中的三列）
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
