/*
 * Callback handed three int option values when the selection changes.
 */
package com.telrizo.common.view.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
