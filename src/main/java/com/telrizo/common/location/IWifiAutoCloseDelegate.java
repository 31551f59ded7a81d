/*
 * Callbacks that tell a WIFI-closing helper the location service started and how each fix turned
 * out, with isUseful deciding whether it is engaged.
 */
package com.telrizo.common.location;

import android.content.Context;

/**
 * 功    能: 抽象接口，实现:
 * 					(1)通知WIFI,定位结果
 *                  (2)通知WIFI,定位服务开启成功
 */
public interface IWifiAutoCloseDelegate {

	void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileNetworkAvailable);

	void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnected);

	void initOnServiceStarted(Context context);

	boolean isUseful(Context context);
}
