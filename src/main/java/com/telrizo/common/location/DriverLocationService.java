/*
 * Keeps receiving AMap location fixes every five minutes under the keep-alive notification from
 * NotifyService. Each callback is counted and logged, and each non-null location is broadcast
 * inside the app as action "driverLocation". When the WIFI delegate reports itself useful at
 * start, every fix result is also passed to that delegate. onStartCommand applies the keep-alive
 * and (re)starts the location updates, while onDestroy undoes both.
 */
package com.telrizo.common.location;

import android.content.Intent;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

//定位息屏保活服务-司机
public class DriverLocationService extends NotifyService {

	private AMapLocationClient mLocationClient;

	private AMapLocationClientOption mLocationOption;
	/**
	 * Counts every callback, including null ones, and is used only in the log text.
	 */
	private int locationCount;

	String TAG = "DriverLocationService";
	/* 关闭WIFI增强定位 相关 */
	private final IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
	/**
	 * Becomes true only after isUseful passed in onStartCommand and is never reset, so it gates
	 * the delegate calls for the life of this instance.
	 */
	private boolean mIsWifiCloseable = false;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		// 同时开启前台服务
		applyNotiKeepMech();

		// 关闭WIFI增强定位 相关
		if (mWifiAutoCloseDelegate.isUseful(getApplicationContext())) {
			// 开启定位的情况下，需要设定mark位（表示该定位采样请求正在执行）
			mIsWifiCloseable = true;
			mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());
		}

		// A failure while creating or starting the client is only printed, and the service still
		// returns START_STICKY without receiving updates.
		try {
			startLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// START_STICKY asks the system to recreate the service after killing it, which restarts
		// the location updates through onStartCommand.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unApplyNotiKeepMech();
		stopLocation();
		super.onDestroy();
	}


	/**
	 * 创建并配置定位客户端
	 * @throws Exception
	 */
	void startLocation() throws Exception {

		// Stopping first lets repeated onStartCommand calls reuse the single client without
		// running two requests at once.
		stopLocation();
		if (mLocationClient == null)
			mLocationClient = new AMapLocationClient(getApplicationContext());

		// A fresh option object is built on each start. Continuous mode with cache disabled means
		// each callback is a new fix, and 300000 ms is 5 minutes between fixes.
		mLocationOption = new AMapLocationClientOption();
		mLocationOption.setOnceLocation(false);
		mLocationOption.setLocationCacheEnable(false);
		// 设置定位间隔,单位毫秒
		mLocationOption.setInterval(300000);
		// 设置定位参数
		mLocationOption.setNeedAddress(true);
		mLocationClient.setLocationOption(mLocationOption);
		// 设置定位监听
		mLocationClient.setLocationListener(locationListener);
		//启动定位
		mLocationClient.startLocation();
	}


	/**
	 * Only stops the requests and keeps the client, so startLocation can start it again.
	 */
	void stopLocation() {
		if (mLocationClient != null)
			mLocationClient.stopLocation(); // 停止定位
	}



	AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation location) {

			// Runs before the gate below, so null and failed fixes are logged too.
			sendLocationBroadcast(location);
			/* 每次定位成功后，回调通知delegate定位成功，可用于关闭WIFI */
			if (!mIsWifiCloseable || location == null)
				return;
			// An error code of 0 counts as success and passes screen state plus mobile-network
			// availability. Any other code passes the code plus Wi-Fi connectivity.
			if (location.getErrorCode() == 0) /* 定位成功 */ {
				mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(),
						PowerManagerUtil.getInstance().isScreenOn(DriverLocationService.this.getApplicationContext()),
						NetUtil.getInstance().isMobileAva(getApplicationContext()));
			} else /* 定位失败 */ {
				mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), location.getErrorCode(),
						PowerManagerUtil.getInstance().isScreenOn(DriverLocationService.this.getApplicationContext()),
						NetUtil.getInstance().isWifiCon(getApplicationContext()));
			}
		}
		private void sendLocationBroadcast(AMapLocation location) {
			locationCount++;
			long time = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append("定位完成 第" + locationCount + "次\n");
			sb.append("回调时间: " + Utils.formatUTC(time, null) + "\n");
			if (location == null) {
				sb.append("定位失败：location is null!!!!!!!");
				Log.d(TAG,sb.toString());
			} else {
				sb.append(Utils.getLocationStr(location));
				Log.d(TAG,sb.toString());
				Intent intent = new Intent("driverLocation");
				// Restricts delivery to receivers inside this app's package.
				intent.setPackage(getPackageName());
				// For example, longitude 116.39, latitude 39.91 and address A give
				// "116.39,39.91,A". A null address appears as the text "null".
				String resultIntent = location.getLongitude() + "," + location.getLatitude()+","+location.getAddress();
				intent.putExtra("result", resultIntent);
				sendBroadcast(intent);
			}
		}
	};
}
