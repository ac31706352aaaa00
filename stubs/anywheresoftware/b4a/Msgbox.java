/* Stand-in for the B4A runtime's Msgbox: it keeps the progress dialog that is showing. */
package anywheresoftware.b4a;

import android.app.ProgressDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static ProgressDialog pd;

	public static void dismiss(boolean closeProgressDialog) {
		if (closeProgressDialog && pd != null) {
			pd.dismiss();
			pd = null;
		}
	}
}
