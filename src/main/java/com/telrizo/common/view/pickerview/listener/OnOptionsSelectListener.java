/*
 * Callback handed three int option values plus the related View.
 */
package com.telrizo.common.view.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
