// Stands in for the B4A runtime (no registry serves it): the package manager.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	private final PackageManager pm = BA.applicationContext.getPackageManager();

	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
	}

	public int GetVersionCode(String packageName) throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, 0).versionCode;
	}
}
