/*
 * Drives the calculator screen through AppTestBase: each test restarts main, presses keypad
 * panels, taps fields and clear labels, lets the main looper run, then reads field text and
 * background colors. The keypad writes only to the active field, and after a tick the app fills
 * the third field from the two edited last and gives it the HIGHLIGHT background. Two tests cover
 * the unpaid state: a value under a tenth is raised to 0.1 with an info icon shown, and an
 * interstitial is asked for once more than 25 keys are pressed.
 */
package com.fendanor.rootcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;

import anywheresoftware.b4a.objects.LabelWrapper;

public class CalculatorTest extends AppTestBase {
	/**
	 * The ARGB background color expected on the backing label of the field the app has just
	 * computed; the other fields' labels must lack it.
	 */
	private static final int HIGHLIGHT = -3017018;

	/**
	 * Casts the background, so a label whose background is not a ColorDrawable fails here with a
	 * ClassCastException.
	 */
	private static int color(LabelWrapper label) {
		return ((ColorDrawable) label.getObject().getBackground()).getColor();
	}

	@Test
	public void keypadEditsTheActiveField() throws Exception {
		start();
		// No field was tapped yet, so these keys go to _obliczanatx, the field active at start.
		press("1", ".", "5", ".");
		assertEquals("second '.' ignored", "1.5", app._obliczanatx.getText());
		press("\u2190");
		assertEquals("1.", app._obliczanatx.getText());
		// From "1." three backspaces give "1", "", then a press on an empty field that keeps it
		// empty; then 0, 7, 2 give "72".
		press("\u2190", "\u2190", "\u2190", "0", "7", "2");
		assertEquals("leading zero dropped", "72", app._obliczanatx.getText());
		tap(app._stopientx);
		// A point typed into an empty field gets a leading zero.
		press(".");
		assertEquals("0.", app._stopientx.getText());
		assertEquals("72", app._obliczanatx.getText());
	}

	@Test
	public void tappedFieldBecomesActiveAndItsCursorBlinks() throws Exception {
		start();
		tap(app._stopientx);
		idle(500);
		int first = color(app._stopiencursor);
		idle(500);
		// Two samples 500 ms apart must differ, so the cursor's color changes within that span.
		assertNotEquals(first, color(app._stopiencursor));
		tap(app._wyniktx);
		press("4");
		assertEquals("4", app._wyniktx.getText());
		assertEquals("", app._stopientx.getText());
	}

	@Test
	public void clearButtonsEmptyTheirFieldAndMakeItActive() throws Exception {
		start();
		LabelWrapper[] fields = {app._stopientx, app._obliczanatx, app._wyniktx};
		LabelWrapper[] clears = {app._stopienclear, app._obliczanaclear, app._wynikclear};
		for (int i = 0; i < 3; i++) {
			tap(fields[i]);
			press("4");
			// (i + 1) % 3 moves focus to the next field and wraps from the last to the first.
			tap(fields[(i + 1) % 3]);
			tap(clears[i]);
			assertEquals("", fields[i].getText());
			// The 9 landing in field i shows that the clear made it active again.
			press("9");
			assertEquals("9", fields[i].getText());
		}
	}

	@Test
	public void eachTickComputesTheFieldNotEditedFromTheTwoEditedLast() throws Exception {
		start();
		// 27 goes to _obliczanatx and 3 to _stopientx, so the tick gives _wyniktx the cube root,
		// 3.
		press("2", "7");
		tap(app._stopientx);
		press("3");
		idle(5000);
		assertEquals("root", "3", app._wyniktx.getText());
		assertEquals(HIGHLIGHT, color(app._wyniktxtlo));

		tap(app._stopienclear);
		idle(5000);
		assertEquals("no degree, no root", "", app._wyniktx.getText());
		press("3");
		tap(app._obliczanaclear);
		idle(5000);
		assertEquals("no radicand, no root", "", app._wyniktx.getText());

		tap(app._wyniktx);
		press("2");
		tap(app._stopientx); // still 3
		idle(5000);
		assertEquals("radicand", "8", app._obliczanatx.getText());
		assertEquals(HIGHLIGHT, color(app._obliczanatxtlo));
		assertNotEquals(HIGHLIGHT, color(app._wyniktxtlo));

		tap(app._wyniktx);
		tap(app._obliczanatx);
		// _obliczanatx goes from 8 to 32 while _wyniktx holds 2, so the tick solves 2 to the power
		// of x equals 32 and writes 5 to _stopientx.
		press("\u2190", "3", "2");
		idle(5000);
		assertEquals("degree", "5", app._stopientx.getText());
		assertEquals(HIGHLIGHT, color(app._stopientxtlo));
	}

	@Test
	public void unpaidValueUnderATenthBecomesATenthAndTheInfoIconOpensTheLimitations() throws Exception {
		start();
		press("0", ".", "0");
		assertEquals("0.1", app._obliczanatx.getText());
		assertEquals(1, tagged("==Info"));
		// views() returns a fresh list, so removing the icon during the tap does not disturb this
		// loop.
		for (android.view.View v : views())
			if ("==Info".equals(v.getTag()))
				tap(v);
		assertEquals(0, tagged("==Info"));
		assertEquals("backdrop, frame, title, limitations, upgrade, later", 6, tagged("theme"));
	}

	@Test
	public void unpaidInterstitialIsAskedForAfter25KeysAndCalculationGoesOn() throws Exception {
		start();
		// Twelve rounds of a digit and a backspace make 24 keys and leave the field empty.
		for (int i = 0; i < 12; i++)
			press("1", "\u2190");
		idle(1000);
		assertEquals("24 keys", 0, logged("ad not ready to show"));
		// Keys 25 and 26; the interstitial stub is never ready, so the app logs that it cannot
		// show it.
		press("2", "7");
		idle(1000);
		assertTrue(logged("ad not ready to show") > 0);
		tap(app._stopientx);
		press("3");
		idle(5000);
		assertEquals("3", app._wyniktx.getText());
	}
}
