/*
 * Runs main's launch outside a test suite. The Java main hands its own class to JUnitCore, so
 * RobolectricTestRunner hosts the app. It prints each failure's trace and exits with 0 on success
 * and 1 otherwise.
 */
package com.beldanex.funnykenya;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, its host here, and prints what the first screen shows (not a test). */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		main m = App.launch();
		System.out.println("Title: " + m._lbtitle.getObject().getText());
		System.out.printf("Header: morewall U+%04X, lblrate U+%04X, lblshare U+%04X%n",
				(int) m._morewall.getObject().getText().charAt(0), (int) m._lblrate.getObject().getText().charAt(0),
				(int) m._lblshare.getObject().getText().charAt(0));
		for (String row : App.rows())
			System.out.println("Row: " + row);
	}
}
