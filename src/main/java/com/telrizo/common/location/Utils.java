package com.telrizo.common.location;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Location helpers: the stop broadcast of the location services, and texts for the log.
 */
public class Utils {
    private static final String CLOSE_SERVICE_ACTION = "com.telrizo.common.location.CloseService";

    /** Sent to stop the running location service (NotifyService subclasses). */
    public static Intent getCloseBroadcastIntent() {
        return new Intent(CLOSE_SERVICE_ACTION);
    }

    public static IntentFilter getCloseServiceFilter() {
        return new IntentFilter(CLOSE_SERVICE_ACTION);
    }

    /** A null or empty pattern means "yyyy-MM-dd HH:mm:ss". */
    public static String formatUTC(long time, String pattern) {
        if (TextUtils.isEmpty(pattern)) pattern = "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getLocationStr(AMapLocation location) {
        if (location == null) return null;
        StringBuilder sb = new StringBuilder();
        if (location.getErrorCode() == 0) {
            sb.append("定位成功\n");
            sb.append("定位类型: ").append(location.getLocationType()).append('\n');
            sb.append("经度: ").append(location.getLongitude()).append('\n');
            sb.append("纬度: ").append(location.getLatitude()).append('\n');
            sb.append("精度: ").append(location.getAccuracy()).append("米\n");
            sb.append("地址: ").append(location.getAddress()).append('\n');
            sb.append("定位时间: ").append(formatUTC(location.getTime(), null)).append('\n');
        } else {
            sb.append("定位失败\n");
            sb.append("错误码: ").append(location.getErrorCode()).append('\n');
            sb.append("错误信息: ").append(location.getErrorInfo()).append('\n');
            sb.append("错误描述: ").append(location.getLocationDetail()).append('\n');
        }
        return sb.toString();
    }
}
