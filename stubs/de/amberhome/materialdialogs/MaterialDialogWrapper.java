/* Stand-in for the MaterialDialogs library's dialog, done with Android's own Dialog. */
package de.amberhome.materialdialogs;

import android.app.Dialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
	public void Dismiss() {
		getObject().dismiss();
	}
}
