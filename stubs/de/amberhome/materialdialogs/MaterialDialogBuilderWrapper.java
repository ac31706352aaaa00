/*
 * Stand-in for the MaterialDialogs library's builder, done with Android's own Dialog: a dialog around a
 * custom panel that raises "eventname_customviewready(dialog, panel)" once the panel has its size.
 */

package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
	private BA ba;
	private String eventName;
	private int height;
	private boolean canceledOnTouchOutside;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/**
	 * The wrapInScrollView flag is ignored here, whereas the MaterialDialogs library wraps the
	 * custom view in a ScrollView when it is true.
	 */
	public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
		this.height = height;
		return this;
	}

	/** Closes the dialog on an action button; this dialog has none. */
	public MaterialDialogBuilderWrapper AutoDismiss(boolean autoDismiss) {
		return this;
	}

	public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean canceled) {
		canceledOnTouchOutside = canceled;
		return this;
	}

	public MaterialDialogWrapper Show() {
		final Dialog d = new Dialog(ba.activity);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final BALayout panel = new BALayout(ba.activity);
		d.setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		d.setCanceledOnTouchOutside(canceledOnTouchOutside);
		final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		dialog.setObject(d);
		final PanelWrapper customView = new PanelWrapper();
		customView.setObject(panel);
		panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				panel.removeOnLayoutChangeListener(this);
				ba.raiseEventFromUI(dialog, eventName + "_customviewready", dialog, customView);
			}
		});
		d.show();
		d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}
}
