/*
 * Screen-size helpers that read the application context's display metrics.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pelnoro.qwk.MyApplication;

public class StaticMethod {

	public static int dip2px(float dpValue) {
		final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest for positive values: 10dp at density 2.75
		// gives 27.5 + 0.5 = 28.0, so 28.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getScreenHeightPx() {
		int h = 0;
		WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (wm != null) {
			wm.getDefaultDisplay().getRealMetrics(metrics);
			h = metrics.heightPixels;
		}
		return h;

	}

}
