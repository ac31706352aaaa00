/* Stand-in for the B4A runtime's ViewWrapper: a view placed by left, top, width and height in its BALayout. */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wires the view's events to the subs "eventname_click" and the like. */
	public void innerInitialize(final BA ba, final String eventName) {
		// Only the click sub is wired in this stub, while the B4A runtime also wires a long-click
		// sub when one exists.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEventFromUI(this, eventName + "_click"));
	}

	private AbsoluteLayout.LayoutParams lp() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}
	public int getLeft() {
		return lp().x;
	}
	public void setLeft(int left) {
		lp().x = left;
		getObject().requestLayout();
	}
	public int getTop() {
		return lp().y;
	}
	public void setTop(int top) {
		lp().y = top;
		getObject().requestLayout();
	}
	public int getWidth() {
		return lp().width;
	}
	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}
	public int getHeight() {
		return lp().height;
	}
	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
}
