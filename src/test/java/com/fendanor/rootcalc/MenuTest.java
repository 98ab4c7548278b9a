/*
 * Opens the menu from the view tagged menub and checks what each item does. menuItem taps that
 * button, asserts that the menu's eight theme views are up, and picks an item by its place from
 * the end of the layout's children. assertCalculatorShown counts the calculator as back when no
 * theme view remains and key 7 has both its label and its panel. The tests cover closing, the two
 * help pages, the feedback page, the view intent, the unpaid upgrade flow, and the back key
 * together with pause and resume.
 */
package com.fendanor.rootcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends AppTestBase {
	/** Opens the menu and returns its item n-th from the end: 1 close, 2 upgrade, 3 facebook, 4 feedback, 5 help. */
	private View menuItem(int n) {
		// findFirst().get() throws NoSuchElementException when no menu button is present.
		tap(views().stream().filter(v -> "menub".equals(v.getTag())).findFirst().get());
		assertEquals("backdrop, frame, title, help, feedback, facebook, upgrade, close", 8, tagged("theme"));
		return fromEnd(n);
	}

	private void assertCalculatorShown() {
		assertEquals(0, tagged("theme"));
		assertEquals(2, tagged("7"));
	}

	@Test
	public void closeReturnsToTheCalculator() throws Exception {
		start();
		tap(menuItem(1));
		assertCalculatorShown();
	}

	@Test
	public void helpShowsTwoPagesThenTheCalculator() throws Exception {
		start();
		tap(menuItem(5));
		// Help replaces the whole screen with one view; tapping it swaps in a different single
		// view, and tapping that one restores the calculator.
		View first = app.layout.getChildAt(0);
		assertEquals(1, app.layout.getChildCount());
		tap(first);
		assertEquals(1, app.layout.getChildCount());
		assertNotSame(first, app.layout.getChildAt(0));
		tap(app.layout.getChildAt(0));
		assertCalculatorShown();
	}

	@Test
	public void feedbackLoadsTheContactPageUnderABackLabel() throws Exception {
		start();
		tap(menuItem(4));
		TextView back = (TextView) app.layout.getChildAt(0);
		assertEquals("<  Back", back.getText().toString().trim());
		WebView page = (WebView) app.layout.getChildAt(1);
		// The shadow reports the URL that the WebView last loaded, without any network access.
		assertEquals("http://www.appmaker.example/index.php?p=1_3_contact-us", shadowOf(page).getLastLoadedUrl());
		tap(back);
		assertCalculatorShown();
	}

	@Test
	public void facebookViewsThePage() throws Exception {
		start();
		tap(menuItem(3));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://www.facebook.com/exampledeveloper", started.getDataString());
	}

	@Test
	public void upgradeOffersWhatIsNotBoughtAndBillingAnswersUnpaid() throws Exception {
		start();
		tap(menuItem(2));
		File internal = RuntimeEnvironment.getApplication().getFilesDir();
		// Counting files before and after shows that the unpaid answers write nothing to internal
		// storage.
		int files = internal.list().length;
		// The third offer carries an empty tag, so it is matched by "".
		for (String product : new String[] {"anscalc", "calc", ""}) {
			assertEquals(product, 1, tagged(product));
			views().stream().filter(v -> product.equals(v.getTag())).forEach(this::tap);
		}
		assertEquals("purchasecompleted, unpaid", 3, logged("false"));
		assertEquals(files, internal.list().length);
		// After the unpaid answers, the offer tagged calc is still shown.
		assertEquals(1, tagged("calc"));
		tap(fromEnd(1));
		assertCalculatorShown();
	}

	@Test
	public void backKeyFinishesAndPauseAndResumeRun() throws Exception {
		start();
		// After pause and resume, main.mostCurrent must still point at this activity; after the
		// back key, the activity finishes and the next pause clears it.
		controller.pause().resume();
		idle(10);
		assertEquals(app, main.mostCurrent);
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(app.isFinishing());
		controller.pause();
		assertNull(main.mostCurrent);
	}
}
