// Stands in for the B4A runtime (no registry serves it): a view, its events and its place in a BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wires the view's click, long click and touch to the subs name_click, name_longclick and
	 * name_touch(action, x, y) where they exist; a touch sub takes the whole touch. */
	protected void innerInitialize(BA ba, String eventName) {
		T v = getObject();
		v.setId(++lastId);
		String e = eventName.toLowerCase(BA.cul);
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(v, e + "_click"));
		if (ba.subExists(e + "_longclick"))
			v.setOnLongClickListener(x -> ba.raiseEvent(v, e + "_longclick") != null);
		if (ba.subExists(e + "_touch"))
			v.setOnTouchListener((x, m) -> ba.raiseEvent(v, e + "_touch", m.getAction(), m.getX(), m.getY()) != null);
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return lp().left;
	}

	public int getTop() {
		return lp().top;
	}

	public int getWidth() {
		return lp().width;
	}

	public int getHeight() {
		return lp().height;
	}

	public void setLeft(int left) {
		lp().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		lp().top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
