package com.telrizo.common.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Which networks are up.
 */
public class NetUtil {
    private static final NetUtil INSTANCE = new NetUtil();

    public static NetUtil getInstance() {
        return INSTANCE;
    }

    /** A mobile data connection is available. */
    public boolean isMobileAva(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /** Wi-Fi is connected. */
    public boolean isWifiCon(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getNetworkInfo(type);
        return info != null && info.isConnected();
    }
}
