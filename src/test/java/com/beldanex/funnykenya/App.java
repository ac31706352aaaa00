package com.beldanex.funnykenya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives main as a user would, on a fresh process: launch, taps, clicks and the passing of time. */
final class App {
	/** Robolectric keeps the app classes' static fields from the test before; a new process has none. */
	static main launch() throws Exception {
		// The flag is private, so reflection clears it before the next launch.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		main.isFirst = true;
		main m = Robolectric.buildActivity(main.class).setup().get();
		// Lets the posted events and the first layout pass run before the test looks at the
		// screen.
		pass(100);
		return m;
	}

	/**
	 * Robolectric's paused main looper runs posted and delayed tasks only as time is advanced
	 * here, so every Sleep in the app waits on this.
	 */
	static void pass(int milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	static void click(View view) {
		view.performClick();
		pass(100);
	}

	static void tapRow(int position) {
		ListView list = main.mostCurrent._lvmessages.getObject();
		list.performItemClick(null, position, position);
		pass(100);
	}

	/** The first line of every row of the list. */
	static List<String> rows() {
		ListView list = main.mostCurrent._lvmessages.getObject();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(texts(list.getAdapter().getView(i, null, list)).get(0));
		return rows;
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The texts that a dialog shows. */
	static List<String> texts(Dialog dialog) {
		return texts(dialog.getWindow().getDecorView());
	}

	/**
	 * Depth-first, so the texts come in the order the views are nested.
	 */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
