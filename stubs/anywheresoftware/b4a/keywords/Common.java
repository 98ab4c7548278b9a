// Stands in for the B4A runtime (no registry serves it): the language's keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static float Density = 1;
	public static final Object Null = null;
	private static final Random random = new Random();

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void LogImpl(String line, String message, int color) {
		BA.LogInfo(message);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "");
	}

	/** Opens the message box and answers Cancel (-3): a box here does not block the main thread. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Msgbox.show(ba, message, title, positive, cancel, negative);
		return -3;
	}

	public static void DoEvents() {
		// the main looper runs waiting messages once the current sub returns
	}

	/** Starts the intent; a context that is no activity starts it as a new task. */
	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		Context c = ba.context;
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Logarithm(double number, double base) {
		return Math.log(number) / Math.log(base);
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static double Abs(double number) {
		return Math.abs(number);
	}

	/** A random integer from min up to, not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		NumberFormat f = NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}
}
