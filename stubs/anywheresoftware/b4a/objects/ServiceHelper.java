// Stands in for the B4A runtime (no registry serves it): services; this app has no starter service to start.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True when the activity may go on at once: there is no starter service to wait for. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean fromService) {
			return true;
		}
	}
}
