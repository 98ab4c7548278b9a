// A plain stand-in for the B4A ads library: ads are a service that is not rebuilt here.
// The banner is a plain grey view marked "Ad" and loads nothing; the interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize2(ba, eventName, adUnitId, SIZE_SMART_BANNER);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		setObject(banner);
		innerInitialize(ba, eventName);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
