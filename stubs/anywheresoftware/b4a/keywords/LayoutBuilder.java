// Stands in for the B4A runtime (no registry serves it): what a designer script calls to scale its views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place and size by the auto-scale factor: 1 on the standard 320 x 480 dip screen,
	 * growing with the screen's size by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			DisplayMetrics dm = w.getObject().getResources().getDisplayMetrics();
			double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
			w.setLeft((int) Math.round(w.getLeft() * scale));
			w.setTop((int) Math.round(w.getTop() * scale));
			w.setWidth((int) Math.round(w.getWidth() * scale));
			w.setHeight((int) Math.round(w.getHeight() * scale));
		}
	}
}
