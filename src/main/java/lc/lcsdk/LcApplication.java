/*
 * Application class that calls the ShellGlobal hooks in both attachBaseContext and onCreate and
 * starts Umeng on the google channel with the appKeyUmeng manifest meta-data value.
 */
package lc.lcsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;

import com.kuaiyouxi.gamepad.sdk.shell.ShellGlobal;
import com.umeng.commonsdk.UMConfigure;

import lc.lcsdk.ads.AdsId;

public class LcApplication extends MultiDexApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		ShellGlobal.gameOnCreate(LcApplication.this);
		//umeng
		try {
			ApplicationInfo appInfo = getApplicationContext().getPackageManager().getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
			// A missing meta-data bundle throws and is caught, leaving AdsId.appKey unchanged; a
			// missing entry sets it to null. UMConfigure.init still runs in both cases.
			AdsId.appKey = appInfo.metaData.getString("appKeyUmeng");
		} catch (Exception e) {
			e.printStackTrace();
		}
		UMConfigure.init(this, AdsId.appKey, "google", UMConfigure.DEVICE_TYPE_PHONE, null);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// super runs first so MultiDexApplication installs the secondary dex files before the
		// shell hook.
		ShellGlobal.gameAttachBaseContext(base, LcApplication.this);
	}

}
