/* Stand-in for the B4A runtime's ServiceHelper. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The app's starter module holds process globals only, which main runs itself, so there is no
		 * service to wait for: the activity goes on at once (true).
		 */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean dontWait) {
			return true;
		}
	}
}
