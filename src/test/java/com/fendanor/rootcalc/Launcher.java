/*
 * Prints, rather than asserts, the main screen after a normal start: one line for each direct
 * child of the layout, with its field name on main, class, text, tag, bounds and background.
 */
package com.fendanor.rootcalc;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the app under Robolectric and prints each view on its screen: mvn -q test -Dtest=Launcher */
public class Launcher extends AppTestBase {
	@Test
	public void run() throws Exception {
		start();
		System.out.println("main screen, " + app.layout.getWidth() + " x " + app.layout.getHeight() + " px:");
		for (View v : views()) {
			String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
			// A bitmap background prints as image and a plain color as eight hex digits, ARGB; any
			// other background prints nothing.
			String bg = v.getBackground() instanceof BitmapDrawable ? " image"
					: v.getBackground() instanceof ColorDrawable ? String.format(" #%08X", ((ColorDrawable) v.getBackground()).getColor()) : "";
			String name = "";
			// The name comes from the public field of main whose wrapper holds this very view; a
			// view that no such field holds prints a blank name, and if several fields hold it,
			// the last one found wins.
			for (java.lang.reflect.Field f : main.class.getFields())
				if (f.get(app) instanceof ViewWrapper && ((ViewWrapper<?>) f.get(app)).getObject() == v)
					name = f.getName();
			System.out.printf("%-16s %-12s %-10s tag=%-8s at %3d,%3d size %3d x %3d%s%n", name, v.getClass().getSimpleName(), "\"" + text + "\"",
					v.getTag(), v.getLeft(), v.getTop(), v.getWidth(), v.getHeight(), bg);
		}
	}
}
