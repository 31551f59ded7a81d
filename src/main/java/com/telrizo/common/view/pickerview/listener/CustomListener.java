/*
 * Callback handed a View through customLayout for custom setup.
 */
package com.telrizo.common.view.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
