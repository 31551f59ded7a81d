// Stand-in for AMap's location client (com.amap.api:navi-3dmap): the served one reaches AMap's servers and the
// phone's positioning hardware, which this host has neither of. This one reports the position fixed by the system
// property telrizo.location, "latitude,longitude,province,city,district" (default below), on the main thread:
// once after startLocation, then every option interval unless the option is once-only. The other classes of
// com.amap.api.location (AMapLocation, the option, the listener) are the served ones.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    static final String DEFAULT_LOCATION = "34.7466,113.6253,河南省,郑州市,金水区";

    private final Handler handler;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            last = fixedLocation();
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(last);
            if (started && !option.isOnceLocation()) handler.postDelayed(this, Math.max(1000L, option.getInterval()));
            else started = false;
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this(Looper.getMainLooper(), context);
    }

    public AMapLocationClient(Context context, Intent intent) throws Exception {
        this(Looper.getMainLooper(), context);
    }

    public AMapLocationClient(Looper looper, Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("Context参数不能为null");
        handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    /** The position of the setting, as a successful network fix with its address. */
    static AMapLocation fixedLocation() {
        String[] p = System.getProperty("telrizo.location", DEFAULT_LOCATION).split(",", -1);
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(p[0].trim()));
        l.setLongitude(Double.parseDouble(p[1].trim()));
        l.setCountry("中国");
        l.setProvince(p.length > 2 ? p[2].trim() : "");
        l.setCity(p.length > 3 ? p[3].trim() : "");
        l.setDistrict(p.length > 4 ? p[4].trim() : "");
        l.setAddress(l.getProvince() + l.getCity() + l.getDistrict());
        l.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        l.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener参数不能为null");
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    public void enableBackgroundLocation(int id, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void startAssistantLocation(WebView webView) {
    }

    public void stopAssistantLocation() {
    }

    public String getVersion() {
        return "stand-in";
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static void setApiKey(String key) {
    }

    public static void setHost(String host) {
    }

    public static String getDeviceId(Context context) {
        return "";
    }
}
