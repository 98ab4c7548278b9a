// Stands in for the B4A runtime (no registry serves it): a web view.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new WebView(ba.context));
		innerInitialize(ba, eventName);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
