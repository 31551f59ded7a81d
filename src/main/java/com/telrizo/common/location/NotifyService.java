package com.telrizo.common.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * A service that can keep itself in the foreground with a notification, and stops when the
 * broadcast of Utils.getCloseBroadcastIntent() arrives.
 */
public abstract class NotifyService extends Service {
    private static final int NOTI_ID = 123321;
    private static final String CHANNEL_ID = "location_service";
    private BroadcastReceiver closeReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (closeReceiver == null) {
            closeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    stopSelf();
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(closeReceiver, Utils.getCloseServiceFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(closeReceiver, Utils.getCloseServiceFilter());
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
        super.onDestroy();
    }

    /** Keeps the service in the foreground so that location keeps running with the screen off. */
    public void applyNotiKeepMech() {
        startForeground(NOTI_ID, buildNotification());
    }

    public void unApplyNotiKeepMech() {
        stopForeground(true);
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "定位服务", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        int icon = getApplicationInfo().icon;
        return builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_menu_mylocation)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("正在定位")
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
