/*
 * Callback handed a single untyped Object through onDismiss.
 */
package com.telrizo.common.view.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
