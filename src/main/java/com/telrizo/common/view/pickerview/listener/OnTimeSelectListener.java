/*
 * Callback handed the selected Date together with the related View.
 */
package com.telrizo.common.view.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
