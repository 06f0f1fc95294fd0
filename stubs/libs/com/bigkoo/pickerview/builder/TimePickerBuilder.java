// Stand-in for the date picker library com.bigkoo.pickerview (not the real one): collects the
// picker's options and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private Calendar date;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type;
    private boolean centerLabel = true;
    private int dividerColor = Color.parseColor("#D5D5D5");

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * The layout must hold a LinearLayout "timepicker" with six WheelViews "year", "month", "day",
     * "hour", "min" and "second".
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    /**
     * Which of year, month, day, hour, minute and second are shown.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, date == null ? Calendar.getInstance() : date,
                layoutRes, customListener, type, centerLabel, dividerColor);
    }
}
