// Stand-in for airsaid PickerView's TimePickerView (not served): a dialog with a title, a date picker bounded
// by setRange and a confirm button that reports the picked date.
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Dialog dialog;
    private final TextView title;
    private final DatePicker picker;
    private OnTimeSelectListener listener;

    /**
     * The type argument is ignored in this stub, which always shows a year-month-day DatePicker in
     * a plain Dialog, unlike the library's picker, which lays out its wheels by type.
     */
    public TimePickerView(Context context, Type type) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        picker = new DatePicker(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(picked.getTime());
            }
        });
        root.addView(title);
        root.addView(picker);
        root.addView(confirm);
        dialog.setContentView(root);
    }

    /** Dates from 1 January of startYear up to endYear/endMonth (0-based)/endDay. */
    public void setRange(int startYear, int endYear, int endMonth, int endDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear, Calendar.JANUARY, 1);
        picker.setMinDate(c.getTimeInMillis());
        c.set(endYear, endMonth, endDay);
        picker.setMaxDate(c.getTimeInMillis());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
