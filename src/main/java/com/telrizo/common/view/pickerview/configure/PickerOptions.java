package com.telrizo.common.view.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.telrizo.common.view.pickerview.listener.OnTimeSelectChangeListener;
import com.telrizo.common.view.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a TimePickerBuilder collects for its TimePickerView. Colours of 0 keep the layout's.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean isDialog;
    public boolean cancelable = true;
    public String textContentCancel;
    public String textContentConfirm;
    public String textContentTitle;
    public int textColorCancel;
    public int textColorConfirm;
    public int textSizeContent = 18;
    public int textGravity = Gravity.CENTER;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    /** Minute wheel style; callers pass only "normal" (every minute). */
    public String minStyle = "normal";

    public PickerOptions(Context context) {
        this.context = context;
    }
}
