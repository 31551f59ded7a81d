/*
 * Callback with no arguments, invoked through onTimeSelectChanged.
 */
package com.telrizo.common.view.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
