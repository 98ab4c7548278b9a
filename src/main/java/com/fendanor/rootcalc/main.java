package com.fendanor.rootcalc;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is currently created and not paused; onCreate and onResume set it and
	 * onPause clears it, and every static handler reaches views and activityBA through it, so
	 * handlers must only run while it is non-null.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout pass has a real size; onCreate resets it so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so one-time work such
	 * as billing setup is skipped on later creations, for example after rotation.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-wide globals and the starter's globals are built
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA context created by the first onCreate; it outlives activity instances and is
	 * what timers and billing are initialized with.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Counts keypad presses; _adtmr_tick shows an interstitial once it reaches 25 and resets it
     * when a purchase flag file exists.
     */
    public static int _clickcount = 0;
    public static Timer _polltimer = null;
    /**
     * Fires TimLicz every 5000 ms, which recomputes the missing field through _calculate.
     */
    public static Timer _calctimer = null;
    public static boolean _reservedflag = false;
    /**
     * Fires KursorTimer every 500 ms to blink the cursor bar of the active field.
     */
    public static Timer _cursortimer = null;
    /**
     * Blink phase of each field's cursor; _kursortimer_tick flips the flag of the active field on
     * every tick.
     */
    public static boolean _obliczanacursoron = false;
    public static boolean _stopiencursoron = false;
    public static boolean _wynikcursoron = false;
    public static String _encodedvalue1 = "";
    public static String _encodedvalue2 = "";
    public static String _encodedvalue3 = "";
    public static String _removeadsproductid = "";
    public static String _removeadsflagfile = "";
    public static String _calcproductid = "";
    public static String _calcflagfile = "";
    public static String _anscalcproductid = "";
    public static String _anscalcflagfile = "";
    public static String _encodedvalue4 = "";
    public static String _producttype = "";
    public static Timer _adtimer = null;
    public static BillingManager3 _billing = null;
    public static String _licensekey = "";
    public static boolean _infoshown = false;
    /**
     * Most recently selected field; together with _olderfield it decides in _calculate which field
     * is derived from the other two.
     */
    public static String _previousfield = "";
    /**
     * The field selected before _previousfield; _updatefieldorder shifts the two only when a
     * different field becomes active.
     */
    public static String _olderfield = "";
    /**
     * Field that keypad input goes to: "obliczana", "stopien", or the empty string for the result
     * field.
     */
    public static String _activefield = "";
    /**
     * Enabled only while the delete key is held down, by _klawisz_touch.
     */
    public static Timer _longpresstimer = null;
    /**
     * One percent of the screen height and width in pixels, set in _activity_create and used for
     * all overlay positions.
     */
    public static float _onepercentheight = 0.0F;
    public static float _onepercentwidth = 0.0F;
    public static String _encodedvalue5 = "";
    public static int _reservedsize = 0;
    public static int _reserved1 = 0;
    public static int _reserved2 = 0;
    public static MediaPlayerWrapper _mediaplayer = null;
    public static int _reserved3 = 0;
    public static int _reserved4 = 0;
    public static int _reserved5 = 0;
    public static int _reserved6 = 0;
    public static int _screenheight = 0;
    public static int _screenwidth = 0;
    public static int _reserved7 = 0;
    public static int _reserved8 = 0;
    public static int _reserved9 = 0;
    public static SocketWrapper.ServerSocketWrapper _serversocket = null;
    public static int _reserved10 = 0;
    public static int _reserved11 = 0;

    /**
     * Menu items are collected here before onCreateOptionsMenu turns them into real menu entries;
     * the list is created on first use and duplicates are kept.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Creates the shared BA on the first instance, otherwise finishes any older paused instance,
	 * then installs a BALayout and waits for its first layout before any views are created.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first activity of the process, so subs are loaded and
		// the display density is passed to BALayout only once.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.fendanor.rootcalc", "com.fendanor.rootcalc.main");
			processBA.loadHtSubs(this.getClass());
       	    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
       	    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The older instance may already have been collected, or may be this same object, so
			// it is finished only when it is a different live activity.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The context stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Drops the weak link to the previous activity's BA until afterFirstLayout stores the one
		// for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The wait runnable is posted only when StarterHelper.startFromActivity returns true; its
		// final argument here is false.
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and continues with afterFirstLayout, so views are never placed against a
	 * zero-sized screen.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if layout already completed or no instance is current, for example
			// after a pause in between.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process globals then per-activity globals, and only
	 * then raises activity_create followed by activity_resume; handlers rely on this order because
	 * _activity_create initializes the wrappers that _globals allocated.
	 */
	private void afterFirstLayout() {
        // An instance replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fendanor.rootcalc", "com.fendanor.rootcalc.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This block runs only when BA.isShellModeRuntimeCheck returns true for processBA; the
        // SHELL event is raised only for the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fendanor.rootcalc.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Dispatched to _activity_create with isFirst as _firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced or finished this instance, in which case resume is
		// not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt through reflection so items added
        // during create appear; any reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null); 
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	/**
	 * Turns the collected B4AMenuItem list into menu entries unless an attached hook handles the
	 * menu itself; returns false when no items were added, so no menu is shown.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
	        // The action bar home button is enabled only when an activity_actionbarhomeclick
	        // handler exists; the call is made through reflection and failures are printed, not
	        // thrown.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			    getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar get show-as-action value 1, which is the platform's
                    // show-if-room mode.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each entry raises "<eventName>_click" with the event name lowercased, so the handler
			// name must match that lowercased form.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick, which _activity_actionbarhomeclick
    // accepts and ignores.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges a platform menu click to the B4A event for that item, passing the item title as
	 * sender and always consuming the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached subExists results, null until the first key event, so the lookup happens once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance; otherwise, when activity_keypress exists, Back on API 18 and
	 * later is handled on a posted runnable and consumed at once, while other keys are handled
	 * directly and fall through to the platform when not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
			    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
			        return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and interprets its result: null or true consumes the key, false on
     * Back finishes the activity. _activity_keypress here always returns false, so Back closes the
     * screen and other keys go to the platform.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	/**
	 * A null or true result from activity_keyup consumes the key; false passes it to the platform.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls return it instead of the one the
		// activity started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the activity is finishing, clears mostCurrent and, when
     * not finishing, remembers this instance so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was created yet if the first layout never completed, so there is no pause to
        // report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on static handlers see no current activity; onResume sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance and, only after the first layout has created activityBA,
     * posts the resume event; the very first resume is raised from afterFirstLayout instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume only if that same activity is
     * still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// Skips the event if the activity was collected or another instance became current
			// while the message waited.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first; the hook receives only the request and result codes, not the
	 * returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The globals event reaches _globals, which allocates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, paired with whether its grant result equals
 * 0, the platform's granted value; the two arrays are read at the same index.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}


public Common __c = null;
public LabelWrapper _headerlabel = null;
public AdViewWrapper _banneriklocki = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public StringUtils _su = null;
public LabelWrapper _menub = null;
public LabelWrapper _stopiencursor = null;
public LabelWrapper _obliczanacursor = null;
public LabelWrapper _wynikcursor = null;
public LabelWrapper _obliczanaside = null;
public LabelWrapper _stopienside = null;
public LabelWrapper _wynik = null;
public LabelWrapper _tytul = null;
public LabelWrapper _tytstopien = null;
public LabelWrapper _tytwynik = null;
public LabelWrapper _f = null;
public LabelWrapper _publisherlink = null;
public LabelWrapper _blanklabel = null;
public LabelWrapper _obliczana = null;
public LabelWrapper _obliczanaclear = null;
public LabelWrapper _stopien = null;
public LabelWrapper _stopienclear = null;
public LabelWrapper _wynikclear = null;
public LabelWrapper _obliczanatx = null;
public LabelWrapper _obliczanatxtlo = null;
public LabelWrapper _stopientx = null;
public LabelWrapper _stopientxtlo = null;
public LabelWrapper _wyniktx = null;
public LabelWrapper _wyniktxtlo = null;
public AdViewWrapper _banneriklockidoofa = null;
public ButtonWrapper _oblicz = null;
/**
 * Shared bitmap holder: every image loader in this class overwrites it and then hands its object
 * to a view, so its content is only meaningful right after a load.
 */
public CanvasWrapper.BitmapWrapper _i = null;
public starter _starter = null;

/**
 * True while some instance of this activity is current, which here means mostCurrent is set.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_actionbarhomeclick() throws Exception{
return "";
}
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Handler for activity_create; _firsttime is the isFirst flag from afterFirstLayout. It
 * initializes timers, the field order, screen metrics, all view wrappers and the ads, builds the
 * main layout, then copies the asset files.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._headerlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Calculate root, radicant, power"));
// Billing starts only once per process, with event prefix "manager", so its results arrive in
// _manager_billingsupported, _manager_ownedproducts and _manager_purchasecompleted.
if (_firsttime) { 
_billing.Initialize(processBA,"manager",_licensekey);
_billing.setDebugLogging(true);
 };
// TimLicz ticks reach _timlicz_tick, which calls _calculate every 5 seconds while enabled.
_calctimer.Initialize(processBA,"TimLicz",5000L);
_calctimer.setEnabled(true);
// ADTmr ticks each second reach _adtmr_tick, which checks the press count against the purchase
// flags.
_polltimer.Initialize(processBA,"ADTmr",1000L);
_polltimer.setEnabled(true);
_cursortimer.Initialize(processBA,"KursorTimer",500L);
_cursortimer.setEnabled(true);
// Seeds the order with a value that no branch in _calculate matches, so nothing is derived until
// the user has selected two different fields.
_previousfield = "obliczana";
_olderfield = "yyy";
// Starts disabled; only a held delete key turns it on.
_longpresstimer.Initialize(processBA,"LongPressTIMER",500L);
_longpresstimer.setEnabled(false);
mostCurrent._menub.Initialize(mostCurrent.activityBA,"MenuB");
// For a 1920 px tall screen, _screenheight is 1920 and _onepercentheight becomes 19.2; dividing by
// 100.0 keeps the fraction.
_screenheight = Common.PerYToCurrent(100.0F,mostCurrent.activityBA);
_screenwidth = Common.PerXToCurrent(100.0F,mostCurrent.activityBA);
_onepercentheight = (float) (_screenheight/100.0);
_onepercentwidth = (float) (_screenwidth/100.0);
mostCurrent._stopiencursor.Initialize(mostCurrent.activityBA,"KursorLs");
mostCurrent._obliczanacursor.Initialize(mostCurrent.activityBA,"KursorLo");
mostCurrent._wynikcursor.Initialize(mostCurrent.activityBA,"KursorLw");
mostCurrent._obliczanaside.Initialize(mostCurrent.activityBA,"");
mostCurrent._stopienside.Initialize(mostCurrent.activityBA,"tytstopien");
mostCurrent._tytul.Initialize(mostCurrent.activityBA,"");
mostCurrent._tytstopien.Initialize(mostCurrent.activityBA,"");
mostCurrent._tytwynik.Initialize(mostCurrent.activityBA,"");
mostCurrent._f.Initialize(mostCurrent.activityBA,"facebook");
mostCurrent._obliczanacursor.Initialize(mostCurrent.activityBA,"KursorLo");
mostCurrent._obliczana.Initialize(mostCurrent.activityBA,"Obliczana");
mostCurrent._obliczanaclear.Initialize(mostCurrent.activityBA,"ObliczanaClear");
mostCurrent._stopien.Initialize(mostCurrent.activityBA,"stopien");
mostCurrent._stopienclear.Initialize(mostCurrent.activityBA,"stopienClear");
mostCurrent._wynikclear.Initialize(mostCurrent.activityBA,"WynikClear");
mostCurrent._obliczanatx.Initialize(mostCurrent.activityBA,"ObliczanaTX");
mostCurrent._obliczanatxtlo.Initialize(mostCurrent.activityBA,"ObliczanaTXtlo");
mostCurrent._stopientx.Initialize(mostCurrent.activityBA,"stopienTX");
mostCurrent._stopientxtlo.Initialize(mostCurrent.activityBA,"stopienTXtlo");
mostCurrent._wyniktx.Initialize(mostCurrent.activityBA,"WynikTX");
mostCurrent._wyniktxtlo.Initialize(mostCurrent.activityBA,"");
mostCurrent._wynik.Initialize(mostCurrent.activityBA,"");
mostCurrent._oblicz.Initialize(mostCurrent.activityBA,"oblicz");
mostCurrent._obliczana.Initialize(mostCurrent.activityBA,"Obliczana");
mostCurrent._stopien.Initialize(mostCurrent.activityBA,"stopien");
mostCurrent._wynik.Initialize(mostCurrent.activityBA,"");
mostCurrent._oblicz.Initialize(mostCurrent.activityBA,"oblicz");
mostCurrent._obliczana.setSingleLine(true);
mostCurrent._stopien.setSingleLine(true);
mostCurrent._wynik.setSingleLine(true);
mostCurrent._obliczanaside.Initialize(mostCurrent.activityBA,"");
mostCurrent._stopienside.Initialize(mostCurrent.activityBA,"tytstopien");
mostCurrent._tytul.Initialize(mostCurrent.activityBA,"");
mostCurrent._f.Initialize(mostCurrent.activityBA,"facebook");
mostCurrent._publisherlink.Initialize(mostCurrent.activityBA,"fendanor");
mostCurrent._blanklabel.Initialize(mostCurrent.activityBA,"");
// A smart-size banner with event prefix rootCalcAndBan; it is added to the screen only in
// _initializemainlayout and only while the relevant flag files are absent.
mostCurrent._banneriklocki.Initialize2(mostCurrent.activityBA,"rootCalcAndBan","",AdViewWrapper.SIZE_SMART_BANNER);
// The interstitial starts loading now so _showinterstitial and _scheduleadtimer can find it ready
// later.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"RootCalcAndIAD","");
mostCurrent._iad.LoadAd();
// The layout adds the wrappers initialized above, so it has to run after them.
_initializemainlayout();
// With an empty asset list _last is -1 and the copy loop does not run.
List _dir = File.ListFiles(File.getDirAssets());
int _last = _dir.getSize() - 1;
// copy every asset file into the internal folder
for (int _index = 0; _index <= _last; _index++) {
// A failed copy is stored with setLastException and the loop goes on with the next file.
try {
File.Copy(File.getDirAssets(),BA.ObjectToString(_dir.Get(_index)),File.getDirInternal(),BA.ObjectToString(_dir.Get(_index)));
 } 
       catch (Exception e131) {
			processBA.setLastException(e131); };
}
_finishcreate();
return "";
}
/**
 * Returning false means a Back key press makes HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * Each _adtimer tick hands the decision of showing or reloading, and of the next interval, to
 * _scheduleadtimer.
 */
public static String  _adtimer_tick() throws Exception{
_scheduleadtimer();
return "";
}
/**
 * Runs every second. With either the remove-ads or the calc flag file present the counter is held
 * at 0; otherwise 25 or more presses try an interstitial, and _showinterstitial resets the count
 * only when an ad was actually shown, so an unready ad is retried on the next tick.
 */
public static String  _adtmr_tick() throws Exception{
if (File.Exists(File.getDirInternal(),_removeadsflagfile) || File.Exists(File.getDirInternal(),_calcflagfile)) { 
_clickcount = 0;
 }else {
if (_clickcount>=25) { 
_showinterstitial();
_calctimer.setEnabled(true);
 };
 };
return "";
}
public static String  _advw_adcollapsed() throws Exception{
Common.LogImpl("",">>Ad Collap%d",0);
return "";
}
public static String  _advw_adexpanded() throws Exception{
Common.LogImpl("",">>Ad Expanded",0);
return "";
}
public static String  _advw_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("",">>error: "+_errorcode,0);
return "";
}
public static String  _advw_receivead() throws Exception{
Common.LogImpl("",">>Got Ad",0);
return "";
}
/**
 * The tapped label's tag selects the product: "calc", the empty tag, or "anscalc". These tags come
 * from the buttons added in _showpurchaseoptions.
 */
public static String  _buy_click() throws Exception{
LabelWrapper _btn = null;
_btn = new LabelWrapper();
_btn.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
String _tag = BA.ObjectToString(_btn.getTag());
// BA.switchObjectToInt with true returns the index of the first comparison that is true, so for
// tag "anscalc" it is 2 and _buyanscalc runs; an unknown tag matches no case and nothing is
// bought.
switch (BA.switchObjectToInt(true,_tag.equals("calc"),_tag.equals(""),_tag.equals("anscalc"))) {
case 0:
_buycalc();
 break;
case 1:
_buynoads();
 break;
case 2:
_buyanscalc();
 break;
default:
 break;
}
return "";
}
public static String  _buyfulversion_click() throws Exception{
_f_click();
return "";
}
public static String  _buyfulversion_longclick() throws Exception{
_f_click();
return "";
}
/**
 * Asks for confirmation; only the positive button stops the media player and finishes the
 * activity.
 */
public static String  _bvi_click() throws Exception{
int _x = 0;
_x = Common.Msgbox2(BA.ObjectToCharSequence("close?"),BA.ObjectToCharSequence("Plea% confirm"),"YES","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
// Any other answer, including the dialog being dismissed, leaves the screen open.
if (_x==DialogInterface.BUTTON_POSITIVE) { 
_mediaplayer.Stop();
mostCurrent._activity.Finish();
};
return "";
}
public static String  _bvii_click() throws Exception{
return "";
}
public static String  _bxi_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("SORRY"),BA.ObjectToCharSequence("Paid version feature"),mostCurrent.activityBA);
return "";
}
/**
 * Overlays are separate views on the activity, so closing one means clearing everything and
 * rebuilding the main layout.
 */
public static String  _close_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_initializemainlayout();
return "";
}
/**
 * Draws a purchase overlay: a full-screen background, a frame, a title image that closes on tap,
 * one "buy" button per product not yet owned, and a later button that also closes. Only the last
 * four position arguments of _addimagelabel decide where each image goes.
 */
public static String  _showpurchaseoptions() throws Exception{
_addimagelabel("tloblokada.png","xxx","theme",0,0,0,_onepercentheight*100,0,0,_onepercentwidth*100,_onepercentheight*100,50);
_addimagelabel("ramkapion.png","xxx","theme",50*_onepercentwidth,50*_onepercentheight,0,0,10*_onepercentwidth,15*_onepercentheight,_onepercentwidth*80,_onepercentheight*70,50);
_addimagelabel("infcokupic.png","close","theme",_onepercentwidth*3,_onepercentheight*1,0,_onepercentheight*15,34*_onepercentwidth,15*_onepercentheight,_onepercentwidth*30,_onepercentheight*15,50);
// The combined offer is shown only when neither the remove-ads nor the calc flag file exists;
// owning either one hides it.
if (File.Exists(File.getDirInternal(),_removeadsflagfile)==false && File.Exists(File.getDirInternal(),_calcflagfile)==false) { 
_addimagelabel("removeadsandcalculate.png","buy","anscalc",_onepercentwidth*3,_onepercentheight*30,0,_onepercentheight*9,_onepercentwidth*20,_onepercentheight*30,_onepercentwidth*60,_onepercentheight*12,50);
 };
if (File.Exists(File.getDirInternal(),_calcflagfile)==false) { 
_addimagelabel("calculate.png","buy","calc",_onepercentwidth*3,_onepercentheight*45,0,_onepercentheight*9,_onepercentwidth*20,_onepercentheight*45,_onepercentwidth*60,_onepercentheight*12,50);
 };
if (File.Exists(File.getDirInternal(),_removeadsflagfile)==false) { 
_addimagelabel("removeads.png","buy","",_onepercentwidth*3,_onepercentheight*60,0,_onepercentheight*9,_onepercentwidth*20,_onepercentheight*60,_onepercentwidth*60,_onepercentheight*12,50);
 };
_addimagelabel("later.png","close","theme",_onepercentwidth*3,_onepercentheight*50,0,_onepercentheight*9,_onepercentwidth*52,_onepercentheight*73,_onepercentwidth*35,_onepercentheight*9,50);
return "";
}
// formats milliseconds as minutes:seconds
public static String  _formatduration(int _milliseconds) throws Exception{
// Example: 125400 ms rounds to 125 s, which gives 2 minutes and 5 seconds and, with two minimum
// digits for seconds, the text "2:05".
int _m = 0;
int _s = 0;
_s = (int) (Common.Round(_milliseconds/(double)1000));
_m = (int) (Common.Floor(_s/(double)60));
_s = _s%60;
return Common.NumberFormat(_m,1,0)+":"+Common.NumberFormat(_s,2,0);
}
/**
 * Starts a view intent; if the platform cannot handle it, the exception is stored and logged
 * instead of propagating.
 */
public static String  _f_click() throws Exception{
IntentWrapper _i = null;
Common.LogImpl("","",0);
try {
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"");
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("","playapps error",0);
 };
return "";
}
/**
 * Opens the publisher page in a viewer through a view intent; a failure is stored and logged
 * instead of propagating.
 */
public static String  _facebook_click() throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.facebook.com/exampledeveloper");
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("","playapps error",0);
 };
return "";
}
/**
 * Replaces the screen with a back label over the top 8% and a web view over the remaining 92%; on
 * a 1000 px screen that is an 80 px label and a web view from y 80 with height 920. Tapping the
 * label raises zakonczww_click, which restores the main layout.
 */
public static String  _feedback_click() throws Exception{
WebViewWrapper _ww = null;
mostCurrent._activity.RemoveAllViews();
_addtextlabel("zakonczww","  <  Back       ","",-5902086,0,0,(int) (100*_onepercentwidth),(int) (8*_onepercentheight),20,"");
_ww = new WebViewWrapper();
_ww.Initialize(mostCurrent.activityBA,"ww");
mostCurrent._activity.AddView((View)(_ww.getObject()),0,(int) (8*_onepercentheight),(int) (100*_onepercentwidth),(int) (92*_onepercentheight));
_ww.LoadUrl("http://www.appmaker.example/index.php?p=1_3_contact-us");
return "";
}
/**
 * Reads the view's bottom padding in pixels by calling getPaddingBottom on the wrapped object
 * through JavaObject.
 */
public static int  _getpaddingbottom(ConcreteViewWrapper _v) throws Exception{
JavaObject _p = null;
_p = new JavaObject();
_p.setObject(_v.getObject());
return (int) (BA.ObjectToNumber(_p.RunMethod("getPaddingBottom",(Object[])(Common.Null))));
}
public static int  _getpaddingtop(ConcreteViewWrapper _v) throws Exception{
JavaObject _p = null;
_p = new JavaObject();
_p.setObject(_v.getObject());
return (int) (BA.ObjectToNumber(_p.RunMethod("getPaddingTop",(Object[])(Common.Null))));
}
/**
 * Handler for the globals event: allocates new wrapper objects for this activity instance, which
 * _activity_create then initializes; views from an earlier instance are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._headerlabel = new LabelWrapper();
mostCurrent._banneriklocki = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._su = new StringUtils();
mostCurrent._menub = new LabelWrapper();
mostCurrent._stopiencursor = new LabelWrapper();
mostCurrent._obliczanacursor = new LabelWrapper();
mostCurrent._wynikcursor = new LabelWrapper();
mostCurrent._obliczanaside = new LabelWrapper();
mostCurrent._stopienside = new LabelWrapper();
mostCurrent._wynik = new LabelWrapper();
mostCurrent._tytul = new LabelWrapper();
mostCurrent._tytstopien = new LabelWrapper();
mostCurrent._tytwynik = new LabelWrapper();
mostCurrent._f = new LabelWrapper();
mostCurrent._publisherlink = new LabelWrapper();
mostCurrent._blanklabel = new LabelWrapper();
mostCurrent._obliczanacursor = new LabelWrapper();
mostCurrent._obliczana = new LabelWrapper();
mostCurrent._obliczanaclear = new LabelWrapper();
mostCurrent._stopien = new LabelWrapper();
mostCurrent._stopienclear = new LabelWrapper();
mostCurrent._wynikclear = new LabelWrapper();
mostCurrent._wynik = new LabelWrapper();
mostCurrent._obliczanatx = new LabelWrapper();
mostCurrent._obliczanatxtlo = new LabelWrapper();
mostCurrent._stopientx = new LabelWrapper();
mostCurrent._stopientxtlo = new LabelWrapper();
mostCurrent._wyniktx = new LabelWrapper();
mostCurrent._wyniktxtlo = new LabelWrapper();
mostCurrent._banneriklockidoofa = new AdViewWrapper();
mostCurrent._oblicz = new ButtonWrapper();
mostCurrent._i = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Help is a chain of full-screen images: h1 raises hi_click, which shows h2 raising hii_click,
 * which restores the main layout.
 */
public static String  _help_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_addclosableimage("h1.png","hi","",0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA),800);
return "";
}
public static String  _hi_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_addclosableimage("h2.png","hii","",0,0,(int) (100*_onepercentwidth),(int) (100*_onepercentheight),800);
return "";
}
public static String  _hii_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_initializemainlayout();
return "";
}
/**
 * Once an interstitial is closed the next one starts loading so a later show can find it ready.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Shows the interstitial only when it is ready and always starts loading the next one.
 */
public static String  _iadprint() throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 };
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Adds a label carrying a background image from the assets, with the given event name and tag, at
 * the given pixel bounds; the bitmap goes through the shared mostCurrent._i.
 */
public static String  _addinfoimage(String _nazwaobrazka,String _zdarzenie,String _tag_,int _left,int _top,int _width,int _height) throws Exception{
LabelWrapper _tloownetbank = null;
_tloownetbank = new LabelWrapper();
_tloownetbank.Initialize(mostCurrent.activityBA,_zdarzenie);
_tloownetbank.setTag(_tag_);
mostCurrent._activity.AddView((View)(_tloownetbank.getObject()),_left,_top,_width,_height);
// LoadBitmap throws if the asset name does not exist, so callers must pass a real asset file.
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),_nazwaobrazka);
_tloownetbank.SetBackgroundImageNew((Bitmap)(mostCurrent._i.getObject()));
return "";
}
/**
 * Opening the info panel shows the limitations overlay and then removes every view whose tag
 * starts with "==Info", which is the info icon added by _showinfoicon.
 */
public static String  _info_click() throws Exception{
_infoshown = false;
_showinfopanel();
_removeviewsbytag("==Info");
return "";
}
// builds the 4 x 3 on-screen keypad
public static String  _createkeyboard() throws Exception{
// The keypad fills the bottom 40% of the screen: it starts at 60% of the height and 4 rows share
// 38% of it. With a 1000 x 600 px screen, top is 600, each row 95 px and each column 203 px.
int _top = (int) (_screenheight*0.6);
int _rowheight = (int) (_screenheight*0.38/4.0);
int _colwidth = (int) (_screenwidth/2.95);
int _i = 0;
for (int _row = 0; _row <= 3; _row++) {
int _y = _row*_rowheight;
for (int _col = 0; _col <= 2; _col++) {
int _x = _col*_colwidth;
String _btnname = "";
// The running index _i walks the rows top to bottom and left to right, so 0..11 map to 7 8 9 / 4 5
// 6 / 1 2 3 / . 0 and the delete character.
switch (_i) {
case 0:
_btnname = "7";
 break;
case 1:
_btnname = "8";
 break;
case 2:
_btnname = "9";
 break;
case 3:
_btnname = "4";
 break;
case 4:
_btnname = "5";
 break;
case 5:
_btnname = "6";
 break;
case 6:
_btnname = "1";
 break;
case 7:
_btnname = "2";
 break;
case 8:
_btnname = "3";
 break;
case 9:
_btnname = ".";
 break;
case 10:
_btnname = "0";
 break;
case 11:
_btnname = BA.ObjectToString(Common.Chr(8592));
 break;
default:
 break;
}
// For row 1 and column 2 on the 1000 x 600 example, the key sits at x 406, y 695, size 198 x 93;
// the 0.98 factor leaves a small gap between keys.
_addkeylabel(_btnname,29,Color.WHITE,Color.GRAY,"",_btnname,(int) (_x+_rowheight*0.01),_y+_top,(int) (_colwidth*0.98),(int) (_rowheight*0.98),"",true);
// A panel with event name Klawisz is added over the same bounds after the label, so it sits on top
// and takes the touches; its tag holds the key text that the handlers read.
_addkeypanel(_btnname,29,Color.WHITE,Color.GRAY,"Klawisz",_btnname,(int) (_x+_rowheight*0.01),_y+_top,(int) (_colwidth*0.98),(int) (_rowheight*0.98),"",true);
_i = _i+1;
 }
 }
return "";
}
/**
 * A click counts toward the interstitial threshold and sends the key stored in the panel's tag to
 * the active field.
 */
public static String  _klawisz_click() throws Exception{
PanelWrapper _sender1 = null;
_clickcount = _clickcount+1;
_sender1 = new PanelWrapper();
_sender1.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_keybpress(BA.ObjectToString(_sender1.getTag()).replace("",""),_activefield);
return "";
}
/**
 * On press the panel is tinted, the key is applied at once and counted, and holding the delete key
 * enables the long-press timer; on release the timer is turned off for the delete key and the tint
 * removed.
 */
public static String  _klawisz_touch(int _action,float _x,float _y) throws Exception{
PanelWrapper _sender1 = null;
_sender1 = new PanelWrapper();
_sender1.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
if (_action==MotionEvent.ACTION_DOWN) { 
_sender1.setColor(1996488704);
String _key = BA.ObjectToString(_sender1.getTag()).replace("","");
_keybpress(_key,_activefield);
_clickcount = _clickcount+1;
if (_key.equals(""+BA.ObjectToString(Common.Chr(8592)))) { 
_longpresstimer.setEnabled(true);
 };
 };
if (_action==MotionEvent.ACTION_UP) { 
if (BA.ObjectToString(_sender1.getTag()).equals(""+BA.ObjectToString(Common.Chr(8592)))) { 
_longpresstimer.setEnabled(false);
 };
_sender1.setColor(Color.TRANSPARENT);
 };
return "";
}
/**
 * All three field backgrounds return to the same default colour, so only the field that _calculate
 * fills next keeps its highlight colour.
 */
public static String  _resetlabelcolors() throws Exception{
mostCurrent._stopientxtlo.setColor(-1575170);
mostCurrent._obliczanatxtlo.setColor(-1575170);
mostCurrent._wyniktxtlo.setColor(-1575170);
return "";
}
// creates or deletes the flag file of a purchased product
public static String  _setpurchaseflag(boolean _action,String _filename) throws Exception{
// With _action true the ad timer stops and the flag file is created only when missing; with false
// the file is deleted if present. Other code tests only whether the file exists, never its
// content.
File.TextWriterWrapper _t = null;
if (_action) { 
_adtimer.setEnabled(false);
if (File.Exists(File.getDirInternal(),_filename)==false) { 
_t = new File.TextWriterWrapper();
_t.Initialize(File.OpenOutput(File.getDirInternal(),_filename,false).getObject());
_t.WriteLine(BA.NumberToString(Common.Rnd(1270507819,Integer.MAX_VALUE)));
_t.Close();
 };
 }else {
if (File.Exists(File.getDirInternal(),_filename)) { 
File.Delete(File.getDirInternal(),_filename);
 };
Common.LogImpl("","",Color.RED);
 };
return "";
}
/**
 * Runs every 500 ms: the active field's cursor alternates between dark grey and transparent,
 * giving a one-second blink, and the other two cursors are forced transparent. The empty active
 * field name stands for the result field.
 */
public static String  _kursortimer_tick() throws Exception{
if ((_activefield).equals("obliczana")) { 
if (_obliczanacursoron==false) { 
_obliczanacursoron = true;
mostCurrent._obliczanacursor.setColor(Color.DKGRAY);
 }else {
_obliczanacursoron = false;
mostCurrent._obliczanacursor.setColor(Color.TRANSPARENT);
 };
mostCurrent._stopiencursor.setColor(Color.TRANSPARENT);
mostCurrent._wynikcursor.setColor(Color.TRANSPARENT);
 };
if ((_activefield).equals("stopien")) { 
if (_stopiencursoron==false) { 
_stopiencursoron = true;
mostCurrent._stopiencursor.setColor(Color.DKGRAY);
 }else {
_stopiencursoron = false;
mostCurrent._stopiencursor.setColor(Color.TRANSPARENT);
 };
mostCurrent._obliczanacursor.setColor(Color.TRANSPARENT);
mostCurrent._wynikcursor.setColor(Color.TRANSPARENT);
 };
if ((_activefield).equals("")) { 
if (_wynikcursoron==false) { 
_wynikcursoron = true;
mostCurrent._wynikcursor.setColor(Color.DKGRAY);
 }else {
_wynikcursoron = false;
mostCurrent._wynikcursor.setColor(Color.TRANSPARENT);
 };
mostCurrent._obliczanacursor.setColor(Color.TRANSPARENT);
mostCurrent._stopiencursor.setColor(Color.TRANSPARENT);
 };
return "";
}
/**
 * Creates a coloured text label for a keypad key at the given pixel bounds with text size 23, then
 * sets gravity from _gravitychar; always returns 0.
 */
public static int  _addkeylabel(String _txt,int _txtsize,int _txtcolor,int _bg,String _name,String _tag_,int _left,int _top,int _width,int _height,String _gravitychar,boolean _autoscale) throws Exception{
LabelWrapper _lb = null;
_name = _name.replace("","_");
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,_name);
_lb.setText(BA.ObjectToCharSequence(_txt));
_lb.setTag(_tag_);
_lb.setColor(_bg);
_lb.setTextColor(_txtcolor);
_lb.setTextSize(23);
mostCurrent._activity.AddView((View)(_lb.getObject()),_left,_top,_width,_height);
if (_gravitychar.toUpperCase().equals("")) { 
_lb.setGravity(Gravity.CENTER);
 };
if (_gravitychar.toUpperCase().equals("")) { 
_lb.setGravity(Gravity.LEFT);
 };
if (_gravitychar.toUpperCase().equals("")) { 
_lb.setGravity(Gravity.RIGHT);
 };
return 0;
}
// applies a keypad key to the text of the active field
public static String  _keybpress(String _input,String _targetfield) throws Exception{
// Starts from the text of whichever field is active; _activefield decides the target.
String _previousentry = "";
if ((_activefield).equals("obliczana")) { 
_previousentry = mostCurrent._obliczanatx.getText();
 };
if ((_activefield).equals("stopien")) { 
_previousentry = mostCurrent._stopientx.getText();
 };
if ((_activefield).equals("")) { 
_previousentry = mostCurrent._wyniktx.getText();
 };
// The delete key removes the last character; on an empty or null text it leaves an empty string.
if ((_input).equals(BA.ObjectToString(Common.Chr(8592)))) { 
if ((_previousentry== null)) { 
_previousentry = "";};
if (_previousentry.length()>0) { 
_previousentry = _previousentry.substring(0,_previousentry.length()-1);};
 }else {
// A second decimal point is ignored: with "1.5" pressing "." returns without changing the field.
if ((_input).equals(".") && _previousentry!= null && _previousentry.length()>0 && _previousentry.indexOf(".")>-1) { 
return "";
 };
if ((_previousentry== null)) { 
_previousentry = "";};
if (_previousentry!= null) { 
if (_previousentry.length()>0) { 
_previousentry = _previousentry.replace(" ","").replace(",","");
// A leading zero is dropped before the next digit unless the text is "0" or starts with "0.": "0"
// plus "5" gives "05", and the next press of "3" turns it into "5" and then "53".
if (!_previousentry.startsWith("0.") && !_previousentry.equals("0") && _previousentry.startsWith("0")) { 
_previousentry = _previousentry.substring(1);};
 };
_previousentry = _previousentry+_input;
// A lone "." becomes "0." so the field always starts with a digit.
if ((_previousentry).equals(".")) { 
_previousentry = "0.";};
 };
 };
// Without the calc and anscalc flag files, any numeric entry below 0.1 other than "0" and "0."
// shows the info icon and is replaced by 0.1; for example "0." plus "0" is "0.0", which is 0, so
// the field becomes "0.1".
if (File.Exists(File.getDirInternal(),_calcflagfile)==false) { 
if (File.Exists(File.getDirInternal(),_anscalcflagfile)==false && Common.IsNumber(_previousentry) && !_previousentry.equals("0.") && !_previousentry.equals("0") && Double.parseDouble(_previousentry)<0.1) { 
_showinfoicon();
_previousentry = BA.NumberToString(0.1);
 };
 };
// The new text goes back into the active field and its text size is refitted to the label height.
if ((_activefield).equals("obliczana")) { 
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(_previousentry));
_fittextsize(mostCurrent._obliczanatx,mostCurrent._obliczanatx.getText());
 };
if ((_activefield).equals("stopien")) { 
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(_previousentry));
_fittextsize(mostCurrent._stopientx,mostCurrent._stopientx.getText());
 };
if ((_activefield).equals("")) { 
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(_previousentry));
_fittextsize(mostCurrent._wyniktx,mostCurrent._wyniktx.getText());
 };
return "";
}
/**
 * Same as _addinfoimage except that the asset name is also logged; callers give it a full-screen
 * size and an event that moves to the next image.
 */
public static String  _addclosableimage(String _nazwaobrazka,String _zdarzenie,String _tag_,int _left,int _top,int _width,int _height,int _kolornd) throws Exception{
LabelWrapper _tloownetbank = null;
_tloownetbank = new LabelWrapper();
_tloownetbank.Initialize(mostCurrent.activityBA,_zdarzenie);
_tloownetbank.setTag(_tag_);
mostCurrent._activity.AddView((View)(_tloownetbank.getObject()),_left,_top,_width,_height);
Common.LogImpl("",_nazwaobrazka,0);
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),_nazwaobrazka);
_tloownetbank.SetBackgroundImageNew((Bitmap)(mostCurrent._i.getObject()));
return "";
}
/**
 * Adds an image label used by the overlays; the bounds come from _left, _top, _width and _height,
 * truncated to whole pixels.
 */
public static String  _addimagelabel(String _nazwaobrazka,String _zdarzenie,String _tag_,float _w,float _wx,float _h,float _hx,float _left,float _top,float _width,float _height,float _neci) throws Exception{
LabelWrapper _tloownetbank = null;
_tloownetbank = new LabelWrapper();
_tloownetbank.Initialize(mostCurrent.activityBA,_zdarzenie);
_tloownetbank.setTag(_tag_);
mostCurrent._activity.AddView((View)(_tloownetbank.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_height));
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),_nazwaobrazka);
_tloownetbank.SetBackgroundImageNew((Bitmap)(mostCurrent._i.getObject()));
return "";
}
public static String  _lc_checker_allow() throws Exception{
return "";
}
public static String  _lc_checker_dontallow() throws Exception{
return "";
}
public static String  _lc_checker_error(String _reason) throws Exception{
return "";
}
public static String  _finishcreate() throws Exception{
return "";
}
/**
 * Owned purchases are requested only when the billing service reports in-app billing support.
 */
public static String  _manager_billingsupported(boolean _supportsin_app_billing,String _errormessage) throws Exception{
if (_supportsin_app_billing) { 
_billing.GetOwnedProducts(processBA);
 };
return "";
}
/**
 * Syncs each flag file with the store's view of the three products: purchase state 0 creates the
 * flag and rebuilds the layout, any other state deletes it. Products that are not returned at all
 * keep their current flags.
 */
public static String  _manager_ownedproducts(boolean _success,Map _purchases) throws Exception{
if (_success) {
BA.IterableList _values = _purchases.Values();
int _size = _values.getSize();
for (int _index = 0; _index < _size; _index++) {
// Each map value is cast to BillingManager3.Prchase, so the map is expected to hold only purchase
// records.
BillingManager3.Prchase _vv = (BillingManager3.Prchase) _values.Get(_index);
if (_vv.getProductId().equals(_removeadsproductid)) {
if (_vv.getPurchaseState() == 0) {
_setpurchaseflag(true,_removeadsflagfile);
_reloadlayout();
} else {
_setpurchaseflag(false,_removeadsflagfile);
}
}
if (_vv.getProductId().equals(_calcproductid)) {
String _msg = new StringBuilder().append(_vv.getProductId()).append(", Purchased? ").append(BA.ObjectToString(Boolean.valueOf(_vv.getPurchaseState() == 0))).toString();
Common.LogImpl("",_msg,Color.MAGENTA);
if (_vv.getPurchaseState() == 0) {
_setpurchaseflag(true,_calcflagfile);
_reloadlayout();
} else {
_setpurchaseflag(false,_calcflagfile);
}
}
if (_vv.getProductId().equals(_anscalcproductid)) {
String _msg = new StringBuilder().append(_vv.getProductId()).append(", Purchased? ").append(BA.ObjectToString(Boolean.valueOf(_vv.getPurchaseState() == 0))).toString();
Common.LogImpl("",_msg,Color.MAGENTA);
if (_vv.getPurchaseState() == 0) {
_setpurchaseflag(true,_anscalcflagfile);
_reloadlayout();
} else {
_setpurchaseflag(false,_anscalcflagfile);
}
}
}
}
return "";
}
/**
 * On success only the flag file of the bought product is written; the layout reads the flags again
 * the next time it is rebuilt, and _keybpress and _adtmr_tick check them on each use.
 */
public static String  _manager_purchasecompleted(boolean _success,BillingManager3.Prchase _product) throws Exception{
Common.LogImpl("",BA.ObjectToString(_product),0);
Common.LogImpl("",BA.ObjectToString(_success),0);
if (_success) {
if (_product.getProductId().equals(_removeadsproductid)) {
_setpurchaseflag(true,_removeadsflagfile);
}
if (_product.getProductId().equals(_calcproductid)) {
_setpurchaseflag(true,_calcflagfile);
}
if (_product.getProductId().equals(_anscalcproductid)) {
_setpurchaseflag(true,_anscalcflagfile);
}
}
return "";
}
/**
 * Draws the side menu over the screen: a full dim background, a frame 42% wide, a title that
 * closes on tap, and help, feedback and facebook buttons spaced 15% apart, plus upgrade and close.
 */
public static String  _menub_click() throws Exception{
_addimagelabel("tloblokada.png","xxx","theme",0.0F,0.0F,0.0F,_onepercentheight*100.0F,0.0F,0.0F,_onepercentwidth*100.0F,_onepercentheight*100.0F,50.0F);
_addimagelabel("ramkapion.png","xxx","theme",0.0F,0.0F,0.0F,_onepercentheight*100.0F,0.0F,0.0F,_onepercentwidth*42.0F,_onepercentheight*100.0F,50.0F);
_addimagelabel("pluscalculator.png","close","theme",_onepercentwidth*3.0F,_onepercentheight*1.0F,0.0F,_onepercentheight*15.0F,0.0F,_onepercentheight*1.0F,_onepercentwidth*41.0F,_onepercentheight*15.0F,50.0F);
// On a 1000 px tall screen the buttons start at 250, 400, 550 and 700 px, and close sits at 880
// px.
int _top = (int) (0 + _onepercentheight*25.0F);
_addimagelabel("help.png","help","theme",_onepercentwidth*3.0F,_onepercentheight*20.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*3.0F,_top,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
int _top1 = (int) (_top + _onepercentheight*15);
_addimagelabel("feedback.png","feedback","theme",_onepercentwidth*3.0F,_onepercentheight*50.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*3.0F,_top1,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
int _top2 = (int) (_top1 + _onepercentheight*15);
_addimagelabel("facebook.png","facebook","theme",_onepercentwidth*3.0F,_top2,0.0F,_onepercentheight*9.0F,_onepercentwidth*3.0F,_top2,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
int _top3 = (int) (_top2 + _onepercentheight*15);
// the upgrade button is hidden once everything has been bought
if (!File.Exists(File.getDirInternal(),_anscalcflagfile) && !(File.Exists(File.getDirInternal(),_removeadsflagfile) && File.Exists(File.getDirInternal(),_calcflagfile))) {
_addimagelabel("upgrade.png","upgrade","theme",_onepercentwidth*3.0F,_onepercentheight*65.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*3.0F,_top3,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
}
_addimagelabel("close.png","close","theme",_onepercentwidth*3.0F,_onepercentheight*65.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*3.0F,_onepercentheight*88.0F,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
return "";
}
public static String  _mwadi_adclosed() throws Exception{
Common.LogImpl(""," AD closed   0",Color.BLUE);
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
Common.LogImpl("","failed to load ad: "+_errorcode,0);
return "";
}
public static String  _mwadi_adloaded() throws Exception{
Common.LogImpl("","ad loaded",0);
return "";
}
/**
 * A tap and a long tap both open the purchase overlay.
 */
public static String  _noads_click() throws Exception{
_showpurchaseoptions();
return "";
}
public static String  _noads_longclick() throws Exception{
_showpurchaseoptions();
return "";
}
/**
 * Validates the old-layout inputs and then runs the Newton loop. Commas are turned into dots
 * first, and the radicand must be at least 0.001 and the degree at least 0.01, but not both below
 * 1.
 */
public static String  _oblicz_click() throws Exception{
mostCurrent._obliczana.setText(BA.ObjectToCharSequence(mostCurrent._obliczana.getText().replace(",",".")));
if (Common.IsNumber(mostCurrent._obliczana.getText())) {
double _radicand = Double.parseDouble(mostCurrent._obliczana.getText());
// Zero and negative radicands are rejected before the tiny-value check, so each value gets only
// one message.
if (_radicand <= 0.0) {
Common.Msgbox(BA.ObjectToCharSequence(" <=0  plea% correct"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
} else if (_radicand < 0.001) {
Common.Msgbox(BA.ObjectToCharSequence(" is to small, plea% correct"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
} else {
mostCurrent._stopien.setText(BA.ObjectToCharSequence(mostCurrent._stopien.getText().replace(",",".")));
if (Common.IsNumber(mostCurrent._stopien.getText())) {
double _degree = Double.parseDouble(mostCurrent._stopien.getText());
if (_degree <= 0.0) {
Common.Msgbox(BA.ObjectToCharSequence(" <=0  plea% correct"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
} else if (_degree < 0.01) {
Common.Msgbox(BA.ObjectToCharSequence(" is to small, plea% correct"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
} else if (_degree < 1.0 && _radicand < 1.0) {
Common.Msgbox(BA.ObjectToCharSequence(" are to small, plea% correct"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
} else {
// A degree above 1000 or a radicand above 1E08 asks for confirmation; only the negative answer
// aborts.
if (_degree > 1000.0 || _radicand > 1E08) {
int _answer = Common.Msgbox2(BA.ObjectToCharSequence("Number is big. Can take much time. Proceed?"),BA.ObjectToCharSequence(""),"Yes","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_answer == DialogInterface.BUTTON_NEGATIVE) {
return "";
}
}
// Seeds the loop with the radicand as first guess, so _power starts as radicand^(degree-1).
double _power = Common.Power(_radicand,_degree - 1.0);
mostCurrent._i.Initialize(File.getDirAssets(),"equal.png");
mostCurrent._oblicz.SetBackgroundImageNew(mostCurrent._i.getObject());
// The button image is swapped and the UI given a chance to redraw before the loop blocks.
Common.DoEvents();
double _delta = 1.0;
double _previous = _radicand;
double _next = 0.0;
// Newton iteration for the n-th root until the step becomes negligible
while (_delta > 0.0) {
// For radicand 8 and degree 3 the first step is (2*8 + 8/64)/3 = 5.375, the next about 3.676, and
// the steps shrink toward 2.
_next = ((_degree - 1.0) * _previous + _radicand / _power) * (1.0 / _degree);
_power = Common.Power(_next,_degree - 1.0);
_delta = Common.Abs(_previous - _next);
// Stops once the step is smaller than 1e-12 of the new value, a relative limit that works for both
// large and small roots.
if (_delta < 1e-12 * _next) {
_delta = 0.0;
}
Common.LogImpl("",BA.NumberToString(_next) + "=" + BA.NumberToString(_delta),0);
_previous = _next;
}
// The result is shown through the Double's own text form, and the button goes back to its idle
// image.
mostCurrent._wynik.setText(BA.ObjectToCharSequence(Double.valueOf(_next)));
mostCurrent._i.Initialize(File.getDirAssets(),"equalbl.png");
mostCurrent._oblicz.SetBackgroundImageNew(mostCurrent._i.getObject());
}
} else {
Common.Msgbox(BA.ObjectToCharSequence("is not numeric value"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
}
}
} else {
Common.Msgbox(BA.ObjectToCharSequence("is not numeric value"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
}
return "";
}
public static String  _obliczana_longclick() throws Exception{
mostCurrent._obliczana.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * The order is updated while the previously active field is still current, and the radicand field
 * becomes active only afterwards, so the field that was active before the clear takes part in the
 * next derivation.
 */
public static String  _obliczanaclear_click() throws Exception{
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(""));
_updatefieldorder();
_activefield = "obliczana";
return "";
}
/**
 * Making the radicand active before updating the order records it as the most recent field.
 */
public static String  _obliczanatx_click() throws Exception{
_activefield = "obliczana";
_updatefieldorder();
return "";
}
// computes the field that was not edited last from the two that were
public static String  _calculate() throws Exception{
// Each field's text is normalized to use dots and written back; null or non-numeric text counts as
// 0, and that clears the derived field instead of computing it.
String _text = mostCurrent._obliczanatx.getText();
double _radicand;
if (_text != null) {
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(_text.replace(",",".")));
if (Common.IsNumber(mostCurrent._obliczanatx.getText())) {
_radicand = Double.parseDouble(mostCurrent._obliczanatx.getText());
} else {
_radicand = 0.0;
}
} else {
_radicand = 0.0;
}
String _text1 = mostCurrent._stopientx.getText();
double _degree;
if (_text1 != null) {
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(_text1.replace(",",".")));
if (Common.IsNumber(mostCurrent._stopientx.getText())) {
_degree = Double.parseDouble(mostCurrent._stopientx.getText());
} else {
_degree = 0.0;
}
} else {
_degree = 0.0;
}
String _text2 = mostCurrent._wyniktx.getText();
double _root;
if (_text2 != null) {
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(_text2.replace(",",".")));
if (Common.IsNumber(mostCurrent._wyniktx.getText())) {
_root = Double.parseDouble(mostCurrent._wyniktx.getText());
} else {
_root = 0.0;
}
} else {
_root = 0.0;
}
// At most one of the three branches runs per call, because _updatefieldorder keeps the two field
// names different. Degree and radicand as the last two selected give root = radicand^(1/degree): 9
// and 2 give 3.
if (_previousfield.equals("stopien") && _olderfield.equals("obliczana") || _olderfield.equals("stopien") && _previousfield.equals("obliczana")) {
_resetlabelcolors();
if (_radicand > 0.0) {
if (_degree > 0.0) {
// Only the derived field gets the highlight colour after _resetlabelcolors, which shows the user
// which value was computed.
_root = Common.Power(_radicand,1.0 / _degree);
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(_formatnumber(_root)));
mostCurrent._wyniktxtlo.setColor(-3017018);
_fittextsize(mostCurrent._wyniktx,mostCurrent._wyniktx.getText());
} else {
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(""));
}
} else {
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(""));
}
}
// Root and degree as the last two selected give radicand = root^degree: root 2 and degree 10 give
// 1024.
if (_previousfield.equals("stopien") && _olderfield.equals("") || _olderfield.equals("stopien") && _previousfield.equals("")) {
_resetlabelcolors();
if (_root > 0.0) {
if (_degree > 0.0) {
_radicand = Common.Power(_root,_degree);
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(_formatnumber(_radicand)));
mostCurrent._obliczanatxtlo.setColor(-3017018);
_fittextsize(mostCurrent._obliczanatx,mostCurrent._obliczanatx.getText());
} else {
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(""));
}
} else {
mostCurrent._obliczanatx.setText(BA.ObjectToCharSequence(""));
}
}
// Radicand and root as the last two selected give the degree as the logarithm of the radicand to
// the base of the root: 8 and 2 give 3.
if (_previousfield.equals("obliczana") && _olderfield.equals("") || _olderfield.equals("obliczana") && _previousfield.equals("")) {
_resetlabelcolors();
if (_root > 0.0) {
if (_radicand > 0.0) {
double _log = Common.Logarithm(_radicand,_root);
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(_formatnumber(_log)));
mostCurrent._stopientxtlo.setColor(-3017018);
_fittextsize(mostCurrent._stopientx,mostCurrent._stopientx.getText());
} else {
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(""));
}
} else {
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(""));
}
}
// The timer stays enabled, so the derived field is recomputed every 5 seconds from whatever the
// user has typed since.
_calctimer.setEnabled(true);
return "";
}
/**
 * Adds a transparent touch panel whose tag holds the key text; the event name makes its clicks and
 * touches reach the Klawisz handlers.
 */
public static int  _addkeypanel(String _txt,int _txtsize,int _txtcolor,int _bg,String _name,String _tag_,int _left,int _top,int _width,int _height,String _gravitychar,boolean _autoscale) throws Exception{
PanelWrapper _panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,_name);
mostCurrent._activity.AddView((View)(_panel.getObject()),_left,_top,_width,_height);
_panel.setTag(_tag_);
return 0;
}
/**
 * Opens a store search through a view intent; if nothing handles it, the error is stored and
 * logged.
 */
public static String  _fendanor_click() throws Exception{
try {
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://%arch?q=pub:APPMAKER");
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("","playapps error",0);
 };
return "";
}
/**
 * Runs _process_globals and the starter's globals once per process and rethrows any failure
 * unchecked, since the lifecycle caller cannot declare checked exceptions.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Resets every process-wide field and creates the timers, billing manager, media player and server
 * socket. String settings such as product ids, flag file names, the licence key and the initial
 * active field come from BA.__b calls.
 */
public static String  _process_globals() throws Exception{
_clickcount = 0;
_polltimer = new Timer();
_calctimer = new Timer();
_reservedflag = false;
_cursortimer = new Timer();
_obliczanacursoron = false;
_stopiencursoron = false;
_wynikcursoron = false;
_encodedvalue1 = BA.__b(new byte[]{}, 23176);
_encodedvalue2 = BA.__b(new byte[]{}, 302010);
_encodedvalue3 = BA.__b(new byte[]{}, 113509);
_removeadsproductid = BA.__b(new byte[]{}, 313694);
_removeadsflagfile = BA.__b(new byte[]{}, 517134);
_calcproductid = BA.__b(new byte[]{}, 829650);
_calcflagfile = BA.__b(new byte[]{}, 545941);
_anscalcproductid = BA.__b(new byte[]{}, 483620);
_anscalcflagfile = BA.__b(new byte[]{}, 950678);
_encodedvalue4 = BA.__b(new byte[]{}, 630432);
_producttype = BA.__b(new byte[]{}, 396088);
_adtimer = new Timer();
_billing = new BillingManager3();
_licensekey = BA.__b(new byte[]{}, 378673);
_infoshown = false;
_previousfield = "";
_olderfield = "";
_activefield = BA.__b(new byte[]{}, 182726);
_longpresstimer = new Timer();
_onepercentheight = 0.0F;
_onepercentwidth = 0.0F;
_encodedvalue5 = BA.__b(new byte[]{}, 407396);
_clickcount = 0;
_reservedsize = 50;
_reserved1 = 0;
_reserved2 = 0;
_mediaplayer = new MediaPlayerWrapper();
_reserved3 = 0;
_reserved4 = 0;
_reserved5 = 0;
_reserved6 = 0;
_screenheight = 0;
_screenwidth = 0;
_reserved7 = 0;
_reserved8 = 0;
_reserved9 = 0;
_serversocket = new SocketWrapper.ServerSocketWrapper();
_reserved10 = 0;
_reserved11 = 0;
return "";
}
/**
 * Creates a label with the given event name and text size. It is added with a placeholder box of
 * one percent of each dimension, and the real bounds and colour are applied right after; the final
 * argument is not read.
 */
public static int  _addtextlabel(String _eventname,String _text,String _tag_,int _color,int _left,int _top,int _width,int _height,int _textsize,String _unused) throws Exception{
LabelWrapper _label = new LabelWrapper();
_label.Initialize(mostCurrent.activityBA,_eventname);
_label.setTextSize(_textsize);
mostCurrent._activity.AddView((View)(_label.getObject()),(int) (1.0F*_onepercentwidth),(int) (1.0F*_onepercentheight),(int) (1.0F*_onepercentwidth),(int) (1.0F*_onepercentheight));
_label.setLeft(_left);
_label.setTop(_top);
_label.setWidth(_width);
_label.setHeight(_height);
_label.setColor(_color);
_label.setText(BA.ObjectToCharSequence(_text));
_label.setTag(_tag_);
return 0;
}
/**
 * If the file back.jpg exists in the internal folder nothing happens. Otherwise a ready
 * interstitial is shown and the next tick is pushed out to 1,200,000 ms, which is 20 minutes,
 * while an unready one starts loading and is checked again after 1000 ms.
 */
public static String  _scheduleadtimer() throws Exception{
if (!File.Exists(File.getDirInternal(),"back.jpg")) {
if (mostCurrent._iad.getReady()) {
mostCurrent._iad.Show();
_adtimer.setInterval(1200000L);
Common.LogImpl(""," JestREK  TIMER OFF",Color.BLUE);
} else {
mostCurrent._iad.LoadAd();
_adtimer.setInterval(1000L);
Common.LogImpl(""," BrakREK  TIMER 1000",Color.BLUE);
}
}
return "";
}
// sets the text and adjusts the text size by halving steps so it fits the label height
public static String  _fittextsize(LabelWrapper _lbl,String _text) throws Exception{
// Starting at 72, each pass halves the step and shrinks the size by it when the measured height
// exceeds the label height minus 5, otherwise grows it; with steps 36, 18, 9 and so on, the search
// narrows toward the largest size that fits, and the last line takes one more point off.
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(72.0F);
float _step = _lbl.getTextSize();
int _height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text));
while (_step > 0.5F || _height > _lbl.getHeight()) {
_step = (float) (_step/2.0);
_height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text));
if (_height > _lbl.getHeight() - 5) {
_lbl.setTextSize(_lbl.getTextSize() - _step);
continue;
}
_lbl.setTextSize(_lbl.getTextSize() + _step);
}
_lbl.setTextSize(_lbl.getTextSize() - 1.0F);
return "";
}
/**
 * Works like _fittextsize but adds the top and bottom padding to the measured height and compares
 * it with the full label height. For a label of height 100 with 8 px padding on each side, text
 * may use at most 84 px.
 */
public static String  _fittextwithpadding(LabelWrapper _lbl,String _text) throws Exception{
int _paddingtop = _getpaddingtop((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbl.getObject()));
int _paddingbottom = _getpaddingbottom((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbl.getObject()));
int _margin = (int) (_lbl.getHeight()*0.15);
// Label objects are TextViews, so for labels the 15% margin is not subtracted and the extra is
// just the padding sum.
int _extra = _paddingtop + _paddingbottom - (_lbl.getObjectOrNull() instanceof TextView ? 0 : _margin);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(72.0F);
float _step = _lbl.getTextSize();
int _height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)) + _extra;
while (_step > 0.5F || _height > _lbl.getHeight()) {
_step = (float) (_step/2.0);
_height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)) + _extra;
if (_height > _lbl.getHeight()) {
_lbl.setTextSize(_lbl.getTextSize() - _step);
continue;
}
_lbl.setTextSize(_lbl.getTextSize() + _step);
}
return "";
}
/**
 * Tries sizes from 80 down to 0 and keeps the first whose measured height is strictly below the
 * label height, logging each measurement; the _text argument is not read.
 */
public static String  _fittextbyheight(LabelWrapper _lbl,String _text) throws Exception{
_lbl.getText();
int _maxheight = _lbl.getHeight();
for (int _size = 80; _size >= 0; _size--) {
_lbl.setTextSize(_size);
int _height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
String _msg = BA.NumberToString(_maxheight) + "" + BA.NumberToString(_height) + " > " + BA.NumberToString(_lbl.getTextSize());
Common.LogImpl("",_msg,Color.BLUE);
if (_height < _maxheight) {
int _fitsize = (int) _lbl.getTextSize();
Common.LogImpl("","" + BA.NumberToString(_fitsize),Color.GREEN);
Common.LogImpl("",BA.NumberToString(_fitsize) + " = " + BA.NumberToString(_maxheight),0);
_lbl.setTextSize(_fitsize);
break;
}
}
return "";
}
/**
 * Steps the size from 80 down to 0 and logs each measured height against the label height
 * converted by _diptopixels.
 */
public static String  _resettextbyheight(LabelWrapper _lbl,String _text) throws Exception{
_lbl.getText();
int _maxheight = _diptopixels(_lbl.getHeight());
for (int _size = 80; _size >= 0; _size--) {
_lbl.setTextSize(_size);
int _height = mostCurrent._su.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
String _msg = BA.NumberToString(_maxheight) + "" + BA.NumberToString(_height) + " > " + BA.NumberToString(_lbl.getTextSize());
Common.LogImpl("",_msg,Color.BLUE);
if (_height <= _maxheight) {
_lbl.setTextSize(0);
Common.LogImpl("",BA.NumberToString(0) + " = " + BA.NumberToString(_maxheight),0);
}
}
return "";
}
/**
 * Rebuilds the main layout after a purchase changes what it shows, then selects the radicand field
 * again.
 */
public static String  _reloadlayout() throws Exception{
mostCurrent._activity.RemoveAllViews();
_initializemainlayout();
_obliczanatx_click();
return "";
}
/**
 * Lays out the main screen in screen percentages: degree field at the top left, radicand at the
 * right, result in the middle. Each field is a coloured background label with a transparent text
 * label on top, a thin cursor bar and a square clear button.
 */
public static String  _initializemainlayout() throws Exception{
mostCurrent._activity.setColor(Color.WHITE);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Calulate: root, degree & radicant"));
// The header takes the full width and the top 5% of the height.
mostCurrent._activity.AddView((View)(mostCurrent._headerlabel.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"headup.png");
mostCurrent._headerlabel.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._activity.AddView((View)(mostCurrent._tytstopien.getObject()),Common.PerXToCurrent(36.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
// The background label is wider than the text label on top of it, so the clear button added at 82%
// overlaps only the background.
mostCurrent._activity.AddView((View)(mostCurrent._obliczanatxtlo.getObject()),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(37.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._obliczanatx.getObject()),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._obliczanacursor.getObject()),Common.PerXToCurrent(81.0F,mostCurrent.activityBA),Common.PerYToCurrent(17.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.5F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._obliczanacursor.setColor(-3158579);
mostCurrent._obliczanatxtlo.setColor(-1575170);
mostCurrent._obliczanatx.setColor(Color.TRANSPARENT);
mostCurrent._obliczanatx.setTextColor(Color.BLACK);
mostCurrent._obliczanatx.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
// The clear button is square, using the height the text label received when it was added, and sits
// at the same top.
mostCurrent._activity.AddView((View)(mostCurrent._obliczanaclear.getObject()),Common.PerXToCurrent(82.0F,mostCurrent.activityBA),mostCurrent._obliczanatx.getTop(),mostCurrent._obliczanatx.getHeight(),mostCurrent._obliczanatx.getHeight());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"clear.png");
mostCurrent._obliczanaclear.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._activity.AddView((View)(mostCurrent._stopientxtlo.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._stopientxtlo.setColor(-1575170);
mostCurrent._activity.AddView((View)(mostCurrent._stopientx.getObject()),Common.PerXToCurrent(18.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._stopientx.setColor(Color.TRANSPARENT);
mostCurrent._activity.AddView((View)(mostCurrent._stopiencursor.getObject()),Common.PerXToCurrent(42.0F,mostCurrent.activityBA),Common.PerYToCurrent(7.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.5F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._stopiencursor.setColor(-3158579);
mostCurrent._stopientx.setTextColor(Color.BLACK);
mostCurrent._stopientx.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
mostCurrent._activity.AddView((View)(mostCurrent._stopienclear.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),mostCurrent._stopientx.getTop(),mostCurrent._stopientx.getHeight(),mostCurrent._stopientx.getHeight());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"clear.png");
mostCurrent._stopienclear.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._activity.AddView((View)(mostCurrent._wyniktxtlo.getObject()),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._wyniktx.getObject()),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._wyniktxtlo.setColor(-1575170);
mostCurrent._wyniktx.setColor(Color.TRANSPARENT);
mostCurrent._wyniktx.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
mostCurrent._wyniktx.setTextColor(Color.BLACK);
mostCurrent._activity.AddView((View)(mostCurrent._wynikcursor.getObject()),Common.PerXToCurrent(81.0F,mostCurrent.activityBA),Common.PerYToCurrent(37.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.5F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._wynikcursor.setColor(-3158579);
mostCurrent._activity.AddView((View)(mostCurrent._wynikclear.getObject()),Common.PerXToCurrent(82.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA),mostCurrent._stopientx.getHeight(),mostCurrent._stopientx.getHeight());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"clear.png");
mostCurrent._wynikclear.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._activity.AddView((View)(mostCurrent._tytul.getObject()),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(32.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"icon1.png");
mostCurrent._tytstopien.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"obliczana.png");
mostCurrent._obliczana.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"equalbl.png");
mostCurrent._oblicz.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"facebook.png");
mostCurrent._i = Common.LoadBitmap(File.getDirAssets(),"fendanor.png");
mostCurrent._publisherlink.SetBackgroundImageNew(mostCurrent._i.getObject());
// The keypad takes the lower part of the screen, below the three fields.
_createkeyboard();
_addinfoimage("menu.png","menub","menub",Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA));
float _left;
try {
// Centres a 320 dip banner: on a 1080 px wide screen at density 3, 320 dip is 960 px and the left
// edge is 60. If the calculation throws, the error is logged and 0 is used.
_left = (float) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA) - Common.DipToCurrent(320))/2.0);
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("","Lewym" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_left = 0.0F;
}
// centre the 320dp banner, falling back to the left edge
float _bannerleft = !(_left < 0.0F) && !(_left > Common.PerXToCurrent(50.0F,mostCurrent.activityBA)/2.0) ? _left : 0.0F;
// The banner is added only when neither the remove-ads nor the anscalc flag file exists; only in
// that case is the cursor timer enabled and the radicand field selected here.
if (!File.Exists(File.getDirInternal(),_removeadsflagfile)) {
if (!File.Exists(File.getDirInternal(),_anscalcflagfile)) {
mostCurrent._activity.AddView((View)(mostCurrent._banneriklocki.getObject()),(int) _bannerleft,Common.PerYToCurrent(49.0F,mostCurrent.activityBA),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._banneriklocki.LoadAd();
_obliczanacursoron = true;
_cursortimer.setEnabled(true);
_obliczanatx_click();
}
}
return "";
}
/**
 * Builds the earlier arrangement with stacked radicand, degree and result labels, a compute
 * button, side labels and a banner at the top left, then writes the app's version code to a file
 * in the internal folder.
 */
public static String  _initializeoldlayout() throws Exception{
mostCurrent._activity.AddView((View)(mostCurrent._obliczana.getObject()),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._stopien.getObject()),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._wynik.getObject()),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(53.0F,mostCurrent.activityBA),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._oblicz.getObject()),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._tytstopien.getObject()),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA) + Common.DipToCurrent(50),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._obliczanaside.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._stopienside.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._tytul.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(53.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._f.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.PerYToCurrent(12.0F,mostCurrent.activityBA));
mostCurrent._activity.setColor(Color.WHITE);
mostCurrent._obliczana.setTextColor(Color.BLACK);
mostCurrent._stopien.setTextColor(Color.BLACK);
mostCurrent._wynik.setTextColor(Color.BLACK);
mostCurrent._i.Initialize(File.getDirAssets(),"");
mostCurrent._stopienside.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"");
mostCurrent._obliczanaside.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"icon1.png");
mostCurrent._tytstopien.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"");
mostCurrent._obliczana.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"");
mostCurrent._stopien.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"");
mostCurrent._wynik.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"equalbl.png");
mostCurrent._oblicz.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"equalsn.png");
mostCurrent._tytul.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"facebook.png");
mostCurrent._f.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._i.Initialize(File.getDirAssets(),"fendanor.png");
mostCurrent._publisherlink.SetBackgroundImageNew(mostCurrent._i.getObject());
mostCurrent._oblicz.setTextSize(25.0F);
mostCurrent._obliczana.setTextSize(25.0F);
mostCurrent._stopien.setTextSize(25.0F);
mostCurrent._wynik.setTextSize(25.0F);
// This banner is a separate wrapper from the main layout's, with the same event prefix, and is
// placed at the top left.
mostCurrent._banneriklockidoofa.Initialize(mostCurrent.activityBA,"RootCalcAndBan","");
mostCurrent._activity.AddView((View)(mostCurrent._banneriklockidoofa.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._banneriklockidoofa.LoadAd();
Common.LogImpl("","",0);
// The version code is read through the package manager for this app's own package name.
PackageManagerWrapper _pm = new PackageManagerWrapper();
_pm.GetApplicationLabel("com.fendanor.rootcalc");
BA.NumberToString(_pm.GetVersionCode("com.fendanor.rootcalc"));
_pm.GetApplicationLabel("com.fendanor.rootcalc");
String _version = "" + BA.NumberToString(_pm.GetVersionCode("com.fendanor.rootcalc"));
File.TextWriterWrapper _writer = new File.TextWriterWrapper();
_writer.Initialize(File.OpenOutput(File.getDirInternal(),"",false).getObject());
_writer.WriteLine(_version);
_writer.Close();
_writer.Close();
return "";
}
/**
 * A long tap clears the old-layout degree label.
 */
public static String  _stopien_longclick() throws Exception{
mostCurrent._stopien.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * The order is updated with the field active before the clear, and the degree field becomes active
 * afterwards.
 */
public static String  _stopienclear_click() throws Exception{
mostCurrent._stopientx.setText(BA.ObjectToCharSequence(""));
_updatefieldorder();
_activefield = "stopien";
return "";
}
/**
 * Selecting the degree field records it as the most recent field for _calculate.
 */
public static String  _stopientx_click() throws Exception{
_activefield = "stopien";
_updatefieldorder();
return "";
}
/**
 * Text form of a computed value for the result fields, produced by BA.NumberToString; the
 * zero-filled text is returned only when that conversion gives an empty string.
 */
public static String  _formatnumber(double _value) throws Exception{
String _s = BA.NumberToString(_value);
return _s.equals("") ? "00000000000000000000000000000000000000000000000000000000000000" : _s;
}
public static String  _timer1_tick() throws Exception{
return "";
}
/**
 * Each 5-second tick of _calctimer recomputes the derived field.
 */
public static String  _timlicz_tick() throws Exception{
_calculate();
return "";
}
public static String  _emptyaction() throws Exception{
return "";
}
// converts a dip value to pixels using the display density
public static int  _diptopixels(int _value) throws Exception{
// The density is read through reflection on the context's resources; with density 2.0, 50 dip
// becomes 100 px, truncated to an int.
Reflection _r = new Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
return (int) ((float) BA.ObjectToNumber(_r.GetField("density")) * _value);
}
/**
 * Shows the interstitial only when it is ready, resetting the press counter and loading the next
 * one; when it is not ready it only loads, so the next _adtmr_tick tries again.
 */
public static String  _showinterstitial() throws Exception{
if (mostCurrent._iad.getReady()) {
Common.LogImpl(""," ready to show",0);
mostCurrent._iad.Show();
_clickcount = 0;
mostCurrent._iad.LoadAd();
} else {
Common.LogImpl("","ad not ready to show",0);
mostCurrent._iad.LoadAd();
}
return "";
}
public static String  _tytapl_click() throws Exception{
return "";
}
/**
 * The upgrade button, from the side menu or the limitations overlay, opens the purchase overlay.
 */
public static String  _upgrade_click() throws Exception{
_showpurchaseoptions();
return "";
}
/**
 * Overlay that explains the limits of the free version, with an upgrade button that opens the
 * purchase options and a later button that closes it by rebuilding the main layout.
 */
public static String  _showlimitations() throws Exception{
_addimagelabel("tloblokada.png","xxx","theme",0.0F,0.0F,0.0F,_onepercentheight*100.0F,0.0F,0.0F,_onepercentwidth*100.0F,_onepercentheight*100.0F,50.0F);
_addimagelabel("ramkapion.png","xxx","theme",50.0F*_onepercentwidth,50.0F*_onepercentheight,0.0F,0.0F,10.0F*_onepercentwidth,15.0F*_onepercentheight,_onepercentwidth*80.0F,_onepercentheight*70.0F,50.0F);
_addimagelabel("pluscalculator.png","close","theme",_onepercentwidth*3.0F,_onepercentheight*1.0F,0.0F,_onepercentheight*15.0F,34.0F*_onepercentwidth,15.0F*_onepercentheight,_onepercentwidth*30.0F,_onepercentheight*15.0F,50.0F);
_addimagelabel("limitations.png","","theme",_onepercentwidth*3.0F,_onepercentheight*20.0F,0.0F,_onepercentheight*9.0F,12.0F*_onepercentwidth,25.0F*_onepercentheight,_onepercentwidth*76.0F,_onepercentheight*45.0F,50.0F);
_addimagelabel("upgrade.png","upgrade","theme",_onepercentwidth*3.0F,_onepercentheight*50.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*12.0F,_onepercentheight*73.0F,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
_addimagelabel("later.png","close","theme",_onepercentwidth*3.0F,_onepercentheight*50.0F,0.0F,_onepercentheight*9.0F,_onepercentwidth*52.0F,_onepercentheight*73.0F,_onepercentwidth*35.0F,_onepercentheight*9.0F,50.0F);
return "";
}
// remembers the last two distinct fields that were selected
public static String  _updatefieldorder() throws Exception{
// Selecting the field that is already the most recent one changes nothing. From previous
// "obliczana" and older "yyy", picking the degree field gives previous "stopien" and older
// "obliczana", and _calculate then derives the root.
if (!_activefield.equals(_previousfield)) {
_olderfield = _previousfield;
_previousfield = _activefield;
}
String _msg = "" + _previousfield + "" + _olderfield;
Common.LogImpl("",_msg,Color.MAGENTA);
return "";
}
/**
 * Walks every view recursively and removes those whose tag starts with the prefix; a tag is read
 * only from TextView and ImageView objects.
 */
public static String  _removeviewsbytag(String _prefix) throws Exception{
String _tag = "";
ConcreteViewWrapper _view = new ConcreteViewWrapper();
BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
int _size = _views.getSize();
for (int _index = 0; _index < _size; _index++) {
_view.setObject((View) _views.Get(_index));
if (_view.getObjectOrNull() instanceof TextView) {
LabelWrapper _label = new LabelWrapper();
_label.setObject((TextView) _view.getObject());
_tag = BA.ObjectToString(_label.getTag());
}
if (_view.getObjectOrNull() instanceof ImageView) {
ImageViewWrapper _image = new ImageViewWrapper();
_image.setObject((ImageView) _view.getObject());
_tag = BA.ObjectToString(_image.getTag());
}
// The comparison uses the last tag read, so a view that is neither a TextView nor an ImageView is
// checked against the tag of an earlier view.
if (_tag.startsWith(_prefix)) {
_view.RemoveView();
}
}
return "";
}
/**
 * The order is updated with the field active before the clear, and the result field, named by the
 * empty string, becomes active afterwards.
 */
public static String  _wynikclear_click() throws Exception{
mostCurrent._wyniktx.setText(BA.ObjectToCharSequence(""));
_updatefieldorder();
_activefield = "";
return "";
}
/**
 * The empty name stands for the result field throughout _keybpress, _kursortimer_tick and
 * _calculate.
 */
public static String  _wyniktx_click() throws Exception{
_activefield = "";
_updatefieldorder();
return "";
}
/**
 * The icon is square, one fifth of the screen width on each side, placed at 20% across and 15%
 * down. Its event name Info reaches _info_click, and its tag lets _removeviewsbytag find it.
 */
public static String  _showinfoicon() throws Exception{
_addinfoimage("info.png","Info","==Info",(int) (_onepercentwidth*20.0F),(int) (15.0F*_onepercentheight),(int) (_screenwidth*0.2),(int) (_screenwidth*0.2));
return "";
}
public static String  _emptyaction2() throws Exception{
return "";
}
public static String  _showinfopanel() throws Exception{
_showlimitations();
return "";
}
/**
 * Leaving the feedback page rebuilds the main layout from scratch.
 */
public static String  _zakonczww_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_initializemainlayout();
return "";
}
/**
 * Starts the purchase flow for the combined product, passing the product id again as the last
 * argument; the result arrives in _manager_purchasecompleted.
 */
public static String  _buyanscalc() throws Exception{
_billing.RequestPayment(processBA,_anscalcproductid,_producttype,_anscalcproductid);
return "";
}
/**
 * Starts the purchase flow for the calc product; on success _manager_purchasecompleted writes its
 * flag file.
 */
public static String  _buycalc() throws Exception{
_billing.RequestPayment(processBA,_calcproductid,_producttype,_calcproductid);
return "";
}
/**
 * Starts the purchase flow for the remove-ads product, passing the shared product type like the
 * other two purchase calls.
 */
public static String  _buynoads() throws Exception{
_billing.RequestPayment(processBA,_removeadsproductid,_producttype,_removeadsproductid);
return "";
}
}
