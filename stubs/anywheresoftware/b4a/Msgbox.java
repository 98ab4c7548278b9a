// Stands in for the B4A runtime (no registry serves it): the message box that is open, if any.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Opens a message box with the buttons whose text is not empty; it does not wait for an answer. */
	public static void show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, null);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, null);
		if (negative.length() > 0)
			b.setNegativeButton(negative, null);
		visible = b.show();
	}

	public static void dismiss(boolean force) {
		if (visible != null)
			visible.dismiss();
		visible = null;
	}
}
