package com.telrizo.common.location;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;

/**
 * Some phones (Xiaomi) drop Wi-Fi with the screen off, so locating fails with a connection error.
 * After such a failure the screen is woken so that the next fix can reach the network.
 */
public class WifiAutoCloseDelegate implements IWifiAutoCloseDelegate {
    /** A fix succeeded with the screen off: failures then are not caused by the screen. */
    private boolean succeededScreenOff;

    @Override
    public boolean isUseful(Context context) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("xiaomi");
    }

    @Override
    public void initOnServiceStarted(Context context) {
        succeededScreenOff = false;
    }

    @Override
    public void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileNetworkAvailable) {
        if (!isScreenOn) succeededScreenOff = true;
    }

    @Override
    public void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnected) {
        if (!isScreenOn && !succeededScreenOff && errorCode == AMapLocation.ERROR_CODE_FAILURE_CONNECTION) {
            PowerManagerUtil.getInstance().wakeUpScreen(context);
        }
    }
}
