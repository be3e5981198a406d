// Stand-in for bytedance DPSdk's widget factory (not served): builds the draw (video feed) widget.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
