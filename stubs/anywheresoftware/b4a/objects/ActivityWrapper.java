// Stands in for the B4A runtime (no registry serves it): the activity, through its BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Wraps the BALayout of the BA it is given; AddView places a view with BALayout.LayoutParams, and
 * GetAllViewsRecursive lists views depth first, each parent before its children.
 */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** All the views under the activity, children after their parent. */
	public List GetAllViewsRecursive() {
		List all = new List();
		addAll(getObject(), all);
		return all;
	}

	private static void addAll(ViewGroup parent, List all) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			all.Add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, all);
		}
	}
}
