package com.fendanor.rootcalc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts main as its host does, in a fresh process, and works its views as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ActivityController<main> controller;
	protected main app;

	protected void start() throws Exception {
		main.processBA = null;
		main.isFirst = true;
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		controller = Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle(100);
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** How often the app has logged this message. */
	protected static long logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(message)).count();
	}

	protected ArrayList<View> views() {
		ArrayList<View> all = new ArrayList<>();
		for (int i = 0; i < app.layout.getChildCount(); i++)
			all.add(app.layout.getChildAt(i));
		return all;
	}

	/** The view added n-th from the end (1 is the last). */
	protected View fromEnd(int n) {
		return app.layout.getChildAt(app.layout.getChildCount() - n);
	}

	protected int tagged(String tag) {
		int n = 0;
		for (View v : views())
			if (tag.equals(v.getTag()))
				n++;
		return n;
	}

	protected void tap(View v) {
		v.performClick();
		idle(10);
	}

	protected void tap(ViewWrapper<?> w) {
		tap(w.getObject());
	}

	/** Touches the keypad's panel of each key, down then up. */
	protected void press(String... keys) {
		for (String k : keys)
			for (View v : views())
				if (v instanceof ViewGroup && k.equals(v.getTag()))
					for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
						v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
	}
}
