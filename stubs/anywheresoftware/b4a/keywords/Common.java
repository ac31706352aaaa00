/* Stand-in for the B4A runtime's Common: the keywords of the language that the app calls. */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;
import java.util.stream.Collectors;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final ApplicationWrapper Application = new ApplicationWrapper();
	private static final Random random = new Random();

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	/**
	 * Only Height and Scale are held in this stub, whereas B4A's LayoutValues also gives Width.
	 */
	public static class LayoutValues {
		public int Height;
		public float Scale;
	}

	/** The app's label, package name and icon. */
	public static class ApplicationWrapper {
		public String getLabelName() {
			Context c = BA.applicationContext;
			return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
		}
		public String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
		public BitmapWrapper getIcon() {
			Context c = BA.applicationContext;
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(BitmapFactory.decodeResource(c.getResources(), c.getApplicationInfo().icon));
			return b;
		}
	}

	/** Files and folders; getDirAssets() is a marker that reads from the APK's assets. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}
		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}
		static InputStream open(String dir, String name) throws IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(name);
			return new FileInputStream(new java.io.File(dir, name));
		}
		/** Reads the file's lines into a new List. */
		public static List ReadList(String dir, String name) throws IOException {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
				List list = new List();
				list.setObject(r.lines().collect(Collectors.toList()));
				return list;
			}
		}
		public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
			try (InputStream in = open(dir1, name1)) {
				Files.copy(in, new java.io.File(dir2, name2).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	/** With an empty format the value is written as it is. */
	public static String SmartStringFormatter(String format, Object value) {
		return String.valueOf(value);
	}

	public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		try (InputStream in = File.open(dir, name)) {
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		}
	}

	/** Starts the intent from the current activity. */
	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent is handled in this stub, whereas B4A's StartActivity also takes an
		// activity module or its name.
		ba.sharedProcessBA.activityBA.get().activity.startActivity((Intent) intent);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows the message; unlike B4A's modal one it returns at once. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		anywheresoftware.b4a.Msgbox.pd = ProgressDialog.show(ba.activity, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		anywheresoftware.b4a.Msgbox.dismiss(true);
	}

	/** Resumes the waiting sub from the message loop after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(() -> {
			try {
				rsub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}
}
