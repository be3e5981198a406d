/*
 * Lays a transparent, cursorless numeric EditText over a row of six equal digit boxes, both 48 dp
 * tall, so touches and typing reach the EditText while the boxes mirror its characters. A
 * TextWatcher copies each character into its box after every change. It then tells the optional
 * listener about deletions and a full entry, and the code is read back with getEditContent.
 */
package com.pelnoro.qwk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: one box per digit over a transparent EditText that takes the input.
 */
public class SecurityCodeView extends FrameLayout {
    /**
     * COUNT sets both the number of boxes and the EditText's length filter, which keeps the two in
     * step.
     */
    private static final int COUNT = 6;
    private final EditText editText;
    private final TextView[] textViews = new TextView[COUNT];
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // Width 0 with weight 1 shares the row equally. At density 3, each box is 144 px tall
            // with 12 px margins on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Added after the boxes, so it sits on top in the FrameLayout and takes the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the text length captured before each change, for afterTextChanged to compare
            // against.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // Boxes past the text length are cleared, so a deletion empties the last
                    // filled box.
                    textViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are updated even when no listener is set.
                if (inputCompleteListener == null) {
                    return;
                }
                // A shorter text reports a deletion. Otherwise a length of exactly six reports
                // completion, so a same-length change at six, such as replacing one digit, reports
                // completion again.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                } else if (s.length() == COUNT) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 获取输入的验证码
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}
