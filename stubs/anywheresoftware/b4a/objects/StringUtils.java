// Stands in for the B4A runtime (no registry serves it): text utilities.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out in the view's width with the view's paint. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = Math.max(0, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight();
	}
}
