/*
 * Callback handed the currently chosen Date when the selection changes.
 */
package com.telrizo.common.view.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
