/*
 * Keeps receiving AMap location fixes every fifteen minutes under NotifyService's keep-alive
 * notification. Each non-null location is broadcast within the app as action "location" with
 * "longitude,latitude". When the WIFI delegate is useful, every fix result is also reported to it.
 * The start and stop order matches onStartCommand and onDestroy.
 */
package com.telrizo.common.location;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationService extends NotifyService {

	private AMapLocationClient mLocationClient;

	private AMapLocationClientOption mLocationOption;
	/**
	 * Incremented on every callback, null ones included.
	 */
	private int locationCount;

	/* 关闭WIFI增强定位 相关 */
	private final IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
	/**
	 * Set once isUseful passes at start and never cleared, it gates every delegate callback.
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

		// Errors are printed, and the service stays sticky even if no updates start.
		try {
			startLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The system recreates the killed service, which runs onStartCommand and startLocation
		// again.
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

		// Stopping before restarting keeps the reused client from running duplicate requests.
		stopLocation();
		if (mLocationClient == null)
			mLocationClient = new AMapLocationClient(getApplicationContext());

		// 900000 ms is 15 minutes between continuous, uncached fixes with address lookup enabled.
		mLocationOption = new AMapLocationClientOption();
		mLocationOption.setOnceLocation(false);
		mLocationOption.setLocationCacheEnable(false);
		// 设置定位间隔,单位毫秒
		mLocationOption.setInterval(900000);
		// 设置定位参数
		mLocationOption.setNeedAddress(true);
		mLocationClient.setLocationOption(mLocationOption);
		// 设置定位监听
		mLocationClient.setLocationListener(locationListener);
		//启动定位
		mLocationClient.startLocation();
	}


	/**
	 * The client is kept, only stopped, so a later start reuses it.
	 */
	void stopLocation() {
		if (mLocationClient != null)
			mLocationClient.stopLocation(); // 停止定位
	}



	AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation location) {

			// Called before the null and flag checks, so every callback is counted.
			sendLocationBroadcast(location);
			/* 每次定位成功后，回调通知delegate定位成功，可用于关闭WIFI */
			if (!mIsWifiCloseable || location == null)
				return;
			// Error code 0 means success. The success path reports mobile-network availability,
			// and the failure path reports the error code and Wi-Fi connectivity.
			if (location.getErrorCode() == 0) /* 定位成功 */ {
				mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(),
						PowerManagerUtil.getInstance().isScreenOn(LocationService.this.getApplicationContext()),
						NetUtil.getInstance().isMobileAva(getApplicationContext()));
			} else /* 定位失败 */ {
				mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), location.getErrorCode(),
						PowerManagerUtil.getInstance().isScreenOn(LocationService.this.getApplicationContext()),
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
			} else {
				sb.append(Utils.getLocationStr(location));
				Intent intent = new Intent("location");
				intent.setPackage(getPackageName());
				// For example, longitude 121.47 and latitude 31.23 give "121.47,31.23", with no
				// address part.
				String resultIntent = location.getLongitude() + "," + location.getLatitude();
				intent.putExtra("result", resultIntent);
				sendBroadcast(intent);
			}
		}
	};
}
