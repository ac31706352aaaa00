/*
 * Runs the app's one screen: a list of wallpapers read from an asset list file, a popup dialog for
 * browsing, setting or saving one, an unlock dialog that offers a rewarded video, and banner,
 * interstitial and rewarded ads. The Activity lifecycle methods pass each stage to the shared BA
 * dispatcher processBA, which raises named events such as "activity_create" that the matching
 * underscore-prefixed static methods handle. onCreate waits for the first layout pass before it
 * builds activityBA, runs the globals and raises create and then resume. All handlers reach the
 * visible instance through the static mostCurrent and share the wallpaper list, position, current
 * file and content set held in the starter module. Setting or saving a wallpaper starts with a
 * runtime permission request, and the answer is handled by a resumable state machine that pauses
 * with Sleep.
 */
package com.beldanex.funnykenya;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only instance fields of the current activity hold views and dialogs; the counters, permission
 * names and lifecycle flags are static, so they outlive any one instance within the process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while an
	 * instance is between resume and pause; every static handler below dereferences it without a
	 * null check.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so a repeated or late
	 * WaitForLayout run returns at once instead of building the activity a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed to
	 * the handler as the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that process-wide globals, including the permission
     * names, are set once per process and not on every activity re-creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created by the first onCreate and reused by later instances; events
	 * raised on it reach the static handlers of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this instance's layout; it stays null until
	 * afterFirstLayout runs, and onResume tests it to tell a first create apart from a normal
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that was paused without finishing, so that a later onCreate can
     * finish it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null means processBA.subExists has not yet been asked whether a key handler
     * exists; after the first key event the answer is kept for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Filled by _process_globals and compared against the permission name delivered to
     * activity_permissionresult to choose between the set-wallpaper and the save paths.
     */
    public static String _wallpaperpermission = "";
    public static String _downloadpermission = "";
    /**
     * Interstitial pacing: each navigation in the popup adds one to _counting, and an ad is shown
     * when it equals _adtarget.
     */
    public static int _adtarget = 0;
    public static int _counting = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wallbitmap = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwall = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmessages = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardvideo = null;
public anywheresoftware.b4a.objects.LabelWrapper _morewall = null;
public anywheresoftware.b4a.objects.LabelWrapper _btback = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btwatch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdecline = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
/**
 * Holds whichever dialog raised the last CustomViewReady event, the browse popup or the unlock
 * box, so that decline, watch and the permission result can dismiss it.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _globaldialog = null;
public com.beldanex.funnykenya.starter _starter = null;

/**
 * Reports true exactly when mostCurrent is set, that is between this activity's resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

 /**
  * The flag is set before the globals run, so if one of them throws, the next call does not retry;
  * the checked exception is rethrown wrapped in a RuntimeException.
  */
 public static void initializeProcessGlobals() {
             try {
                
                if (main.processGlobalsRun == false) {
	                main.processGlobalsRun = true;
		            main._process_globals();
		starter._process_globals();
		
        }
             }
             catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in a process creates processBA, loads the handler table of this class
		// and records the display density; later instances skip this and reuse the same
		// dispatcher.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.beldanex.funnykenya", "com.beldanex.funnykenya.main");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The dispatcher is marked paused until the first-layout path resumes it, which holds back
        // events that arrive before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // The weak reference to the old activity dispatcher is cleared so nothing reaches a
        // previous instance's views while this one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the layout poll is posted here after 5 ms; when it
        // returns false, wl has been handed to the helper and is not posted from this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then runs
	 * afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means measurement has not happened yet, and creating views now would
			// give percentage sizes of zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so later percentage-based
			// placement uses these fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's dispatcher and activity wrapper, runs the global setup and then
	 * raises activity_create followed by activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was waiting; this one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.beldanex.funnykenya", "com.beldanex.funnykenya.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity so views created by the layout get fresh
        // ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first run and CREATE with this instance's
        // objects, then re-binds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.beldanex.funnykenya.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the instance globals, and both before activity_create,
        // since the create handler uses the views created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create in a process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume runs only if this is still the current instance once the create handler has
		// returned.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only from API level 11, so the
        // menu is rebuilt after activity_create has added its items.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add; while it stays null, onCreateOptionsMenu builds no
		// menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // When a handler for the action bar home click exists, the home button is enabled by
        // reflection; any failure is printed and the menu is still built.
        try {
		if (processBA.subExists("activity_actionbarhomeclick")) {
        
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
        } catch (Exception e) {
			e.printStackTrace();
		}   
        boolean res;
        // A hook that returns true takes over menu creation; otherwise items come from menuItems,
        // and the result is false when there are none, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            res = true;
        else {
		if (menuItems == null) {
			res = false;
        } else {
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(
						    mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus "_click" on selection, so an item
			// named "Help" raises "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        res = true;
        }
        }
      
		return res;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home item is handled here and raises activity_actionbarhomeclick;
        // other items use their own click listeners.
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that consumes the key stops all further handling; otherwise the key goes to
        // activity_keypress when such a handler exists, else to the platform.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
	        // From API level 18 the back key is always consumed at once and the handler runs in a
	        // later message, so finishing the activity happens outside the key callback.
	        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
	        		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
	        	HandleKeyDelayed hkd = new HandleKeyDelayed();
	        	hkd.kc = keyCode;
	        	BA.handler.post(hkd);
	        	return true;
	        }
	        else {
				// Other keys, or back below API level 18, run the handler inline and fall through
				// to the platform only when it returns false.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
	        }
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Interprets the activity_keypress result: null or true consumes the key, and false for
		 * the back key finishes the activity.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated as consumed, so a key is passed on only when the handler
			// explicitly returns false.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same lazy existence check and consume rule as onKeyDown, but for activity_keyup and with
        // no delayed path.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the first layout has not finished, so there is nothing to pause
        // yet; a non-current instance is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing becomes the UserClosed argument of activity_pause: true when the activity is
        // closing, false when it is only going to the background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after the pause event, so handlers triggered later find no current instance
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here stops a later onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume in a later main-thread message, and only if the instance that was
     * resumed is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The weak reference lets the activity be collected while the message is queued; a
			// null or different current instance makes the message do nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed to the dispatcher first, so any pending result callback is served
		// before the onactivityresult hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raises the "globals" event, handled by _globals, which creates fresh view wrappers and
		// ad objects for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Every grant result other than PERMISSION_GRANTED is passed on as false.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // One activity_permissionresult event is raised per requested permission, carrying the
            // name and a boolean, so a two-permission request produces two events.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Loads the "messagelist" layout, which fills the list and title views, then the wallpaper list,
 * the ads and the styling, all read from the starter module.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("messagelist",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._starter._appcolor);
// The list must be filled before the ads, because _loadads reads the list and title heights to
// place the banner.
_loadpapers();
// The banner is placed under the list, from its height, so the ads are set up after the layout is loaded.
_loadads();
mostCurrent._lbtitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
mostCurrent._lbtitle.setTextSize(28);
mostCurrent._lblrate.setTextSize(30);
mostCurrent._lblshare.setTextSize(30);
mostCurrent._lbtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbtitle.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
// The glyph is drawn in the app font and replaced by another code point from the same font once
// the wallpapers are unlocked in _rewardvideo_rewarded.
mostCurrent._morewall.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf023)));
mostCurrent._morewall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._morewall.setTextColor(mostCurrent._starter._color2);
mostCurrent._morewall.setTextSize(30);
return "";
}
/**
 * Nothing is saved on pause; the position and the current file live in the starter module.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Runs the permission result as a resumable routine so it can Sleep without blocking the main
// thread; resume is called once here and then again by Sleep.
ResumableSub_Activity_PermissionResult rsub = new ResumableSub_Activity_PermissionResult(null,_permission,_result);
rsub.resume(processBA, null);
}
/**
 * States jump forward through the set-wallpaper branch (6 to 12) or the save branch (14 to 26),
 * and both end at 27 and then 30; catchState 29 sends any exception in between to an error toast.
 */
public static class ResumableSub_Activity_PermissionResult extends BA.ResumableSub {
public ResumableSub_Activity_PermissionResult(com.beldanex.funnykenya.main parent,String _permission,boolean _result) {
this.parent = parent;
this._permission = _permission;
this._result = _result;
}
com.beldanex.funnykenya.main parent;
String _permission;
boolean _result;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and breaks back to the switch; returning from resume suspends the
    // routine until Sleep calls resume again.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// From here to state 27 an exception jumps to state 29 instead of propagating, mirroring a try
// block around the whole body.
this.state = 30;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
this.state = 27;
// Any other permission name leaves state 27 set, so the routine ends with no action.
if ((_permission).equals(parent._wallpaperpermission)) { 
this.state = 6;
}else 
{if ((_permission).equals(parent._downloadpermission)) { 
this.state = 14;
}}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// The wallpaper is set only when the permission was granted and a file is selected; an empty
// current file counts as nothing to set and shows the failure toast.
if (_result==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._starter._currentmedia).equals("") == false) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._inter.LoadAd();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Setting wallpaper ..."),anywheresoftware.b4a.keywords.Common.False);
_setwallpaper();
// Sleeps 4000 ms with the progress dialog up; resume re-enters at state 31 after the pause.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,4000);
this.state = 31;
return;

// After the pause the progress dialog closes, a confirmation box appears, an interstitial is shown
// or loaded, and the popup held in _globaldialog is dismissed.
case 31:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Wallpaper set successfully"),BA.ObjectToCharSequence("Done"),parent.mostCurrent.activityBA);
_interstitial_show();
parent.mostCurrent._globaldialog.Dismiss();
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Couldn't set the wallpaper, try again"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 27;
;
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 26;
// The save path uses the same condition as the set path: permission granted and a non-empty
// current file name.
if (_result==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._starter._currentmedia).equals("") == false) { 
this.state = 17;
}else {
this.state = 25;
}if (true) break;

case 17:
this.state = 18;
// The target folder under the external storage root is created before the existence check in state
// 18, which creates it again if it is still missing.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._starter._foldername);
 if (true) break;

case 18:
this.state = 23;
// Either branch leads to state 23, so the save runs whether or not the folder existed before.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._starter._foldername)) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
;
 if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._starter._foldername);
 if (true) break;

case 23:
this.state = 26;
;
// The bitmap shown in the popup is copied into _wallbitmap before the asset file itself is copied
// out by _savewallpaper.
parent.mostCurrent._wallbitmap.setObject((android.graphics.Bitmap)(parent.mostCurrent._imgwall.getBitmap()));
_savewallpaper();
parent.mostCurrent._inter.LoadAd();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading wallpaper ..."),anywheresoftware.b4a.keywords.Common.False);
// Same 4000 ms pause as the set path; resume re-enters at state 32.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,4000);
this.state = 32;
return;

case 32:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Wallpaper saved to phone."),BA.ObjectToCharSequence("Download Complete"),parent.mostCurrent.activityBA);
// Re-enables the share button that _btnshare_click disabled when it asked for storage permission.
parent.mostCurrent._btnshare.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_interstitial_show();
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Couldn't download the wallpaper. Please try again."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

// Reached only through the catch below; catchState is reset to 0 first, so an exception while
// showing this toast propagates.
case 29:
this.state = 30;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Oops! Check your permissions or launch the application again"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Final state: -1 makes the next pass return, and catchState 0 means later exceptions are thrown
// to the caller.
case 30:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // With no catch target an exception leaves the routine; otherwise it is recorded on
            // the dispatcher and execution resumes at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btback_click() throws Exception{
// A position of 0 or below wraps to the end; otherwise the position moves one row back.
if (mostCurrent._starter._wallpaperpos<=0) { 
// Jumping back from the first entry lands on the last wallpaper row: size-2 in the free set, whose
// last entry is the unlock row, and size-1 in the premium set.
mostCurrent._starter._wallpaperpos = mostCurrent._starter._wallpaperlist.getSize()-((mostCurrent._starter._content).equals(mostCurrent._starter._free) ? 2 : 1);
 }else {
mostCurrent._starter._wallpaperpos = mostCurrent._starter._wallpaperpos-1;
 };
// Unlike the next button, the counter is raised before the new bitmap loads, but both test the
// target with the same equality.
_counting = _counting+1;
// List entries are stored without an extension; ".jpg" is appended and the file is loaded from the
// assets folder, so an entry "w3" loads "w3.jpg".
mostCurrent._starter._currentmedia = BA.ObjectToString(mostCurrent._starter._wallpaperlist.Get(mostCurrent._starter._wallpaperpos))+".jpg";
mostCurrent._imgwall.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._currentmedia).getObject()));
// The interstitial shows only when the counter hits _adtarget exactly. The counter then resets to 0
// and a new target between 10 and 25 is drawn, so an ad appears about every 10 to 25 navigations.
if (_counting==_adtarget) { 
_interstitial_show();
_counting = 0;
_adtarget = anywheresoftware.b4a.keywords.Common.Rnd(10,25);
 };
return "";
}
public static String  _btdecline_click() throws Exception{
// Closes the unlock dialog without showing the video.
mostCurrent._globaldialog.Dismiss();
return "";
}
public static String  _btnext_click() throws Exception{
// The wrap limit is the last wallpaper row, matching the back button: size-2 in the free set and
// size-1 in the premium set; from there the forward cycle returns to 0.
if (mostCurrent._starter._wallpaperpos>=mostCurrent._starter._wallpaperlist.getSize()-((mostCurrent._starter._content).equals(mostCurrent._starter._free) ? 2 : 1)) { 
mostCurrent._starter._wallpaperpos = 0;
 }else {
mostCurrent._starter._wallpaperpos = mostCurrent._starter._wallpaperpos+1;
 };
mostCurrent._starter._currentmedia = BA.ObjectToString(mostCurrent._starter._wallpaperlist.Get(mostCurrent._starter._wallpaperpos))+".jpg";
mostCurrent._imgwall.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._currentmedia).getObject()));
// Example: with _adtarget 12 and _counting 11, this click makes 12, shows the interstitial and
// restarts the count at 0.
_counting = _counting+1;
if (_counting==_adtarget) { 
_interstitial_show();
_counting = 0;
_adtarget = anywheresoftware.b4a.keywords.Common.Rnd(10,25);
 };
return "";
}
public static String  _btnshare_click() throws Exception{
// Asks for storage permission; the answer arrives in activity_permissionresult, whose save branch
// runs when the name matches _downloadpermission.
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
mostCurrent._btnshare.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnwallpaper_click() throws Exception{
// The answer arrives in activity_permissionresult and takes the set-wallpaper branch there.
mostCurrent._rp.CheckAndRequest(processBA,_wallpaperpermission);
return "";
}
public static void  _btwatch_click() throws Exception{
// Runs as a resumable routine so the 2-second loading pause does not block the main thread.
ResumableSub_btWatch_Click rsub = new ResumableSub_btWatch_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btWatch_Click extends BA.ResumableSub {
public ResumableSub_btWatch_Click(com.beldanex.funnykenya.main parent) {
this.parent = parent;
}
com.beldanex.funnykenya.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State 0 dismisses the dialog, shows progress and sleeps; state 2 hides progress and
        // calls _reward_user; state 1 ends the routine.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._globaldialog.Dismiss();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading video ..."),anywheresoftware.b4a.keywords.Common.False);
// Sleep re-enters resume after 2000 ms at state 2.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,2000);
this.state = 2;
return;

case 2:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_reward_user();
if (true) break;

case 1:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Handles the custom view of the browse popup opened by _showpopup, whose builder was initialized
 * with the "CustomViewDialog" prefix.
 */
public static String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customview) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_customview.LoadLayout("popup",mostCurrent.activityBA);
// Shows the wallpaper named in the starter module; the list click or a navigation button has
// already set it.
mostCurrent._imgwall.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._currentmedia).getObject()));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The background gradient runs from bottom-left to top-right, from color1 to color2.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BL_TR"),new int[]{mostCurrent._starter._color1,mostCurrent._starter._color2});
_customview.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._btnshare.setTextSize(38);
mostCurrent._btnshare.setTextColor(mostCurrent._starter._color2);
mostCurrent._btback.setTextColor(mostCurrent._starter._color2);
// The back and next labels copy the share button's text size, which was set just above, so all
// three controls match.
mostCurrent._btback.setTextSize(mostCurrent._btnshare.getTextSize());
mostCurrent._btnext.setTextColor(mostCurrent._starter._color2);
mostCurrent._btnext.setTextSize(mostCurrent._btnshare.getTextSize());
// Kept so that decline, watch and the permission-result routine can dismiss this popup later.
mostCurrent._globaldialog = _dialog;
return "";
}
/**
 * Runs on each activity creation through the "globals" event, so every instance gets new view and
 * ad wrappers and the ad counters start over.
 */
public static String  _globals() throws Exception{
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._wallbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgwall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lvmessages = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._rewardvideo = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._morewall = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnext = new anywheresoftware.b4a.objects.LabelWrapper();
// The first target is drawn from a lower minimum than the later redraws, which use Rnd(10,25).
_adtarget = anywheresoftware.b4a.keywords.Common.Rnd(5,25);
// The counter starts at 1, so with a first target of 7 the interstitial comes on the 6th
// navigation.
_counting = 1;
mostCurrent._btwatch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btdecline = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._globaldialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
return "";
}
/**
 * An interstitial that is not loaded yet starts loading instead, so a later call can show it.
 */
public static String  _interstitial_show() throws Exception{
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();
 }else {
mostCurrent._inter.LoadAd();
 };
return "";
}
public static String  _lblrate_click() throws Exception{
String _link = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_link = "market://details?id="+(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
return "";
}
public static String  _lblshare_click() throws Exception{
String _website = "";
String _text = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// Shares a plain-text message with the store web link for this package through a chooser titled
// with the app label.
_website = "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_text = "Check out this app "+_website;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text);
_in.WrapAsIntentChooser("Share "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getLabelName())+" using:");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
return "";
}
/**
 * Reads the asset list named by the starter's content set into the shared wallpaper list and fills
 * the list view with one row per wallpaper and, in the free set, an unlock row.
 */
public static String  _loadpapers() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
int _i = 0;
String _media = "";
// The content value is used as the asset file name, one entry per line, so switching it switches
// which file is read.
mostCurrent._starter._wallpaperlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._content);
mostCurrent._lvmessages.setColor(mostCurrent._starter._appcolor);
mostCurrent._lvmessages.getTwoLinesAndBitmap().SecondLabel.setTextColor(mostCurrent._starter._color2);
mostCurrent._lvmessages.getTwoLinesAndBitmap().Label.setTextColor(mostCurrent._starter._color2);
mostCurrent._lvmessages.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
mostCurrent._lvmessages.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
_bitmap1 = anywheresoftware.b4a.keywords.Common.Application.getIcon();
{
final int step23 = 1;
// The loop stops at size-2, leaving out the last entry; with 11 entries rows 0 to 9 are added.
final int limit23 = mostCurrent._starter._wallpaperlist.getSize()-2;
_i = 0 ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_media = BA.ObjectToString(mostCurrent._starter._wallpaperlist.Get(_i))+".jpg";
// Row titles number from 1, for example category plus "1" for index 0, and the row value is the
// file name that the item click receives.
mostCurrent._lvmessages.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._starter._wallpapercategory+BA.NumberToString(_i+1)),BA.ObjectToCharSequence("Set as wallpaper or save to phone"),(android.graphics.Bitmap)(_bitmap1.getObject()),_media);
 }
};
// in the free set the last list entry opens the unlock dialog instead of a wallpaper
if ((mostCurrent._starter._content).equals(mostCurrent._starter._free)) { 
{
final int step26 = 1;
final int limit26 = mostCurrent._starter._wallpaperlist.getSize()-1;
// Start and limit are both size-1, so this loop adds exactly one row.
_i = mostCurrent._starter._wallpaperlist.getSize()-1 ;
for (;_i <= limit26 ;_i = _i + step26 ) {
mostCurrent._lvmessages.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Check out extra wallpapers here. "),BA.ObjectToCharSequence("Tap to unlock."),(android.graphics.Bitmap)(_bitmap1.getObject()));
 }
};
 };
return "";
}
/**
 * A click on the unlock row opens the unlock dialog; any other row opens the browse popup for that
 * wallpaper.
 */
public static String  _lvmessages_itemclick(int _position,Object _value) throws Exception{
// In the free set the unlock row sits at index size-1, for example 10 in a list of 11 entries.
if ((mostCurrent._starter._content).equals(mostCurrent._starter._free) && _position==mostCurrent._starter._wallpaperlist.getSize()-1) { 
_showmsgbox();
if (true) return "";
 };
// The row value, the ".jpg" file name, becomes the current file, and the row index becomes the
// position used by the back and next buttons.
mostCurrent._starter._currentmedia = BA.ObjectToString(_value);
mostCurrent._starter._wallpaperpos = _position;
_showpopup();
return "";
}
/**
 * Shrinks the list to leave a strip at the bottom for the banner, places the banner there, and
 * creates and loads the interstitial and rewarded ads.
 */
public static String  _loadads() throws Exception{
int _offset = 0;
// banner height depends on the screen height in dip
if ((float)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)<=400) { 
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else if((float)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)>400 && (float)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)<=720) { 
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 }else if((float)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)>720) { 
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Example: on a 1280 px screen at scale 2 the height is 640 dip, giving a 50-dip offset (100 px);
// with an activity height of 1200 px and a 150 px title the list becomes 950 px tall.
mostCurrent._lvmessages.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-(mostCurrent._lbtitle.getHeight()+_offset));
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"Banner",mostCurrent._starter._banner,mostCurrent._banner.SIZE_SMART_BANNER);
// The banner is placed right below the list, spans the full width and takes the offset as its
// height, so in the example above it starts at y 1100 and is 100 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),mostCurrent._lvmessages.getHeight()+mostCurrent._lbtitle.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_offset);
mostCurrent._banner.LoadAd();
// The interstitial is loaded at start so _interstitial_show can usually show it at once.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"Inter",mostCurrent._starter._inter);
mostCurrent._inter.LoadAd();
mostCurrent._rewardvideo.Initialize(mostCurrent.activityBA,"RewardVideo");
// The rewarded video is loaded at start too, so the watch button can play it without waiting.
mostCurrent._rewardvideo.LoadAd(mostCurrent._starter._reward);
return "";
}
/**
 * With the premium set already active a toast says so; otherwise the unlock dialog opens.
 */
public static String  _morewall_click() throws Exception{
if ((mostCurrent._starter._content).equals(mostCurrent._starter._premium)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have already unlocked all the wallpapers."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_showmsgbox();
 };
return "";
}
/**
 * Handles the custom view of the unlock dialog opened by _showmsgbox, whose builder was
 * initialized with the "msgbox" prefix.
 */
public static String  _msgbox_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customview) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_customview.LoadLayout("msgbox",mostCurrent.activityBA);
mostCurrent._icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Application.getIcon().getObject()));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BL_TR"),new int[]{mostCurrent._starter._color1,mostCurrent._starter._color2});
_customview.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
mostCurrent._lbltitle.setTextColor(mostCurrent._starter._color2);
mostCurrent._lbltitle.setColor(mostCurrent._starter._appcolor);
mostCurrent._lbltitle.setTextSize(24);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("Need more wallpapers? "));
mostCurrent._lblinfo.setTextColor(mostCurrent._starter._color2);
mostCurrent._lblinfo.setColor(mostCurrent._starter._appcolor);
mostCurrent._lblinfo.setTextSize(24);
mostCurrent._lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblinfo.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Unlock more HD wallpapers by watching a short video. "));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The same rounded, bordered drawable built here is set as the background of both buttons.
_cd.Initialize2(mostCurrent._starter._appcolor,7,1,mostCurrent._starter._color2);
mostCurrent._btdecline.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btdecline.setText(BA.ObjectToCharSequence("Decline"));
mostCurrent._btdecline.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btdecline.setTextColor(mostCurrent._starter._color2);
mostCurrent._btdecline.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
mostCurrent._btwatch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btwatch.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btwatch.setText(BA.ObjectToCharSequence("Watch to unlock"));
mostCurrent._btwatch.setTextColor(mostCurrent._starter._color2);
mostCurrent._btwatch.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
// Stored so that _btdecline_click and _btwatch_click can dismiss this dialog.
mostCurrent._globaldialog = _dialog;
return "";
}
/**
 * Sets the two permission names that activity_permissionresult compares against; runs once per
 * process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_wallpaperpermission = "android.permission.SET_WALLPAPER";
_downloadpermission = "android.permission.WRITE_EXTERNAL_STORAGE";
return "";
}
/**
 * Shows the rewarded video if one is loaded, else tells the user none is available; in both cases
 * the next video starts loading.
 */
public static String  _reward_user() throws Exception{
if (mostCurrent._rewardvideo.getReady()) { 
mostCurrent._rewardvideo.Show();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("THERE IS NO VIDEO AT THE MOMENT. PLEASE CHECK AGAIN LATER. THANKS."),BA.ObjectToCharSequence(" UNLOCK UNSUCESSFUL."),mostCurrent.activityBA);
 };
// Loading again after Show prepares the next video for a later unlock attempt.
mostCurrent._rewardvideo.LoadAd(mostCurrent._starter._reward);
return "";
}
/**
 * A failed load simply requests another load with the same ad unit.
 */
public static String  _rewardvideo_failedtoreceivead(String _error) throws Exception{
mostCurrent._rewardvideo.LoadAd(mostCurrent._starter._reward);
return "";
}
/**
 * Switches the content to the premium set, reads its list file and rebuilds the list with every
 * entry and no unlock row.
 */
public static String  _rewardvideo_rewarded(Object _reward) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
int _i = 0;
String _media = "";
// From here on the free-set checks in the item click and the back and next buttons are false, so
// all rows open the popup and navigation wraps at size-1.
mostCurrent._starter._content = mostCurrent._starter._premium;
mostCurrent._lvmessages.Clear();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You have successfully unlocked all the wallpapers."),BA.ObjectToCharSequence("Wallpapers Unlocked"),mostCurrent.activityBA);
// Swaps the header glyph to another code point in the app font to show the unlocked state.
mostCurrent._morewall.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf09c)));
mostCurrent._starter._wallpaperlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._content);
mostCurrent._lvmessages.setColor(mostCurrent._starter._appcolor);
mostCurrent._lvmessages.getTwoLinesAndBitmap().SecondLabel.setTextColor(mostCurrent._starter._color2);
mostCurrent._lvmessages.getTwoLinesAndBitmap().Label.setTextColor(mostCurrent._starter._color2);
mostCurrent._lvmessages.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
mostCurrent._lvmessages.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(mostCurrent._starter._myfont.getObject()));
_bitmap1 = anywheresoftware.b4a.keywords.Common.Application.getIcon();
{
final int step13 = 1;
// The limit is size-1, so with 12 entries all indices 0 to 11 become rows, unlike the size-2 limit
// in _loadpapers.
final int limit13 = mostCurrent._starter._wallpaperlist.getSize()-1;
_i = 0 ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_media = BA.ObjectToString(mostCurrent._starter._wallpaperlist.Get(_i))+".jpg";
mostCurrent._lvmessages.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._starter._wallpapercategory+BA.NumberToString(_i+1)),BA.ObjectToCharSequence("Set as wallpaper or save to phone"),(android.graphics.Bitmap)(_bitmap1.getObject()),_media);
 }
};
return "";
}
/**
 * Gets the system WallpaperManager for the app context through reflection and passes it the bitmap
 * shown in the popup.
 */
public static String  _setwallpaper() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The static getInstance method takes a Context, and the manager it returns becomes the reflection
// target for the setBitmap call below.
_r.Target = _r.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{_r.GetContext(processBA)},new String[]{"android.content.Context"});
_r.RunMethod4("setBitmap",new Object[]{mostCurrent._imgwall.getBitmap()},new String[]{"android.graphics.Bitmap"});
mostCurrent._builder.AutoDismiss(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Re-initializes the shared builder with the "msgbox" prefix, so the custom view event goes to
 * _msgbox_customviewready.
 */
public static String  _showmsgbox() throws Exception{
mostCurrent._builder.Initialize(mostCurrent.activityBA,"msgbox");
// The custom view is 40% of the activity height, the dialog closes on its own actions, and a touch
// outside cancels it.
mostCurrent._builder.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA)).AutoDismiss(anywheresoftware.b4a.keywords.Common.True).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._builder.Show();
return "";
}
/**
 * Re-initializes the shared builder with the "CustomViewDialog" prefix, so the custom view event
 * goes to _customviewdialog_customviewready.
 */
public static String  _showpopup() throws Exception{
mostCurrent._builder.Initialize(mostCurrent.activityBA,"CustomViewDialog");
// Same options as the unlock dialog but with a custom view 75% of the activity height, leaving
// room for the wallpaper preview.
mostCurrent._builder.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.PerYToCurrent(75,mostCurrent.activityBA)).AutoDismiss(anywheresoftware.b4a.keywords.Common.True).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._builder.Show();
return "";
}
/**
 * Copies the current asset file into the app folder under the external storage root and asks the
 * media scanner to index it.
 */
public static String  _savewallpaper() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _mediascanintent = null;
anywheresoftware.b4a.phone.Phone _phone = null;
String _outputfilepath = "";
// The copy keeps the asset's file name, so "w3.jpg" is saved as "w3.jpg" inside the folder named
// by the starter module.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._currentmedia,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._starter._foldername+"/",mostCurrent._starter._currentmedia);
_outputfilepath = "file:///"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._starter._foldername+"/"+mostCurrent._starter._currentmedia;
// let the media scanner index the copied file
_mediascanintent = new anywheresoftware.b4a.objects.IntentWrapper();
// The scan intent carries a file URI for the copied file so the saved wallpaper is indexed by the
// media scanner.
_mediascanintent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE",_outputfilepath);
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.SendBroadcastIntent((android.content.Intent)(_mediascanintent.getObject()));
return "";
}
}
