/*
 * Checks the first screen after start: the three fields sit directly in the layout, each of the
 * twelve keys has a label and a panel, the menu button and banner are present, and h1.png has been
 * copied into the internal files folder.
 */
package com.fendanor.rootcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;

import anywheresoftware.b4a.objects.LabelWrapper;

public class StartTest extends AppTestBase {
	@Test
	public void startShowsTheFieldsTheKeypadTheMenuAndTheBanner() throws Exception {
		start();
		for (LabelWrapper field : new LabelWrapper[] {app._stopientx, app._obliczanatx, app._wyniktx})
			assertSame(app.layout, field.getObject().getParent());
		for (String key : new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "\u2190"})
			assertEquals(key, 2, tagged(key)); // its label and its panel
		// Among the layout's direct children, only the twelve key panels are ViewGroups.
		assertEquals(12, views().stream().filter(v -> v instanceof ViewGroup).count());
		assertEquals(1, tagged("menub"));
		assertTrue(views().contains(app._banneriklocki.getObject()));
		assertTrue("assets copied to the internal folder", new File(app.getFilesDir(), "h1.png").isFile());
	}
}
