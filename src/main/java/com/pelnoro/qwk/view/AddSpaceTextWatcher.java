/*
 * Reformats an EditText after each edit. It strips spaces, reinserts one before the 4th and 8th
 * characters in mobile-number mode, then puts the cursor back after the same count of non-space
 * characters. The constructor installs the length filter and registers the watcher itself. That
 * filter also counts the spaces, so 11 digits need a maxLength of 13.
 */
package com.pelnoro.qwk.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时自动加空格: a mobile number shows as "138 1234 5678".
 */
public class AddSpaceTextWatcher implements TextWatcher {
    private final EditText editText;
    private SpaceType spaceType = SpaceType.mobilePhoneNumberType;
    /**
     * s.replace fires afterTextChanged again; this flag makes that nested call return at once.
     */
    private boolean formatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // 手机号 3-4-4
            if (spaceType == SpaceType.mobilePhoneNumberType && (i == 3 || i == 7)) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String text = sb.toString();
        // Text that is already formatted is left alone, which also ends the reformat cycle.
        if (!text.equals(s.toString())) {
            int selection = editText.getSelectionEnd();
            // Counts the non-space characters left of the cursor before rewriting, with the
            // selection clamped to 0..length.
            int digitsBefore = s.subSequence(0, Math.max(0, Math.min(selection, s.length()))).toString().replace(" ", "").length();
            formatting = true;
            s.replace(0, s.length(), text);
            formatting = false;
            int pos = 0;
            // Walks the new text until that many non-space characters have passed. Example: typing
            // a fourth digit into "138" gives "1381" with the cursor at 4. The rewrite makes "138
            // 1", and pos ends at 5, after the new digit.
            for (int d = 0; pos < s.length() && d < digitsBefore; pos++) {
                if (s.charAt(pos) != ' ') {
                    d++;
                }
            }
            editText.setSelection(Math.min(pos, s.length()));
        }
    }

    public enum SpaceType {
        mobilePhoneNumberType
    }
}
