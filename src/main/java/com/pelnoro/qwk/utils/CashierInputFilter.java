/*
 * Rebuilds the text the edit would produce, then accepts or vetoes the edit as a whole. Returning
 * null keeps the change; returning an empty string drops the inserted characters.
 */
package com.pelnoro.qwk.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: digits with at most one point and two decimals, no leading zeros, up to MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {
    private static final int MAX_VALUE = 100000;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The replacement is spliced into the current text, so a paste in the middle is checked as
        // the final string: "12" with "3" inserted at 1 gives "132".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*\\.?\\d*")) {
            return "";
        }
        if (result.startsWith(POINTER)) {
            return "";
        }
        // "0.5" and "0" pass, but "05" is refused.
        if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0" + POINTER)) {
            return "";
        }
        int point = result.indexOf(POINTER);
        // "1.234" has three digits after the point, so it is refused.
        if (point >= 0 && result.length() - point - 1 > POINTER_LENGTH) {
            return "";
        }
        String integer = point >= 0 ? result.substring(0, point) : result;
        // Only the whole part is compared, so "100000.99" passes and "100001" does not.
        if (!integer.isEmpty() && Double.parseDouble(integer) > MAX_VALUE) {
            return "";
        }
        return null;
    }
}
