/*
 * Debug printing to standard output, gated by MyApplication.isSysOut, that tags each value with
 * its boxed type.
 */
package com.pelnoro.qwk.utils;

import com.pelnoro.qwk.MyApplication;

public class SystemOutClass {
	public static void syso(String k, Object v) {
		if (MyApplication.isSysOut) {
			if (v instanceof String) {
				System.out.println(k + "---String----->" + v);
			} else if (v instanceof Integer) {
				System.out.println(k + "---Integer----->" + v);
			} else if (v instanceof Boolean) {
				System.out.println(k + "---Boolean------>" + v);
			} else if (v instanceof Float) {
				System.out.println(k + "---Float------>" + v);
			} else if (v instanceof Long) {
				System.out.println(k + "---Long------>" + v);
			} else {//other object
				System.out.println(k + "--------->" + v);
			}
		}
	}


}
