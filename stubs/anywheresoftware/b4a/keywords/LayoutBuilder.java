/*
 * Stand-in for the B4A runtime's LayoutBuilder: loads a layout (res/layout/NAME.xml) into a parent,
 * binds each view to the module's field "_id", wires its events and runs the layout's designer script.
 */

package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;
		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** AutoScaleAll: scales position, size and text size with the parent's size against 320 x 430 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double r = 1 + scaleRate * ((width + height) / ((320 + 430) * Common.Density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * r));
			v.setTop((int) (v.getTop() * r));
			v.setWidth((int) (v.getWidth() * r));
			v.setHeight((int) (v.getHeight() * r));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * r));
			}
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context context = parent.getContext();
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Only the parent's direct children are bound in this stub, whereas B4A's loader binds
		// every view of the layout, including nested ones.
		for (int i = first; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			String id = context.getResources().getResourceEntryName(view.getId());
			Field field = null;
			try {
				field = ba.activity.getClass().getField("_" + id);
			} catch (NoSuchFieldException e) {
				// a view that only its event subs name
			}
			ViewWrapper wrapper = field == null ? new ViewWrapper() : (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, id);
			if (field != null)
				field.set(ba.activity, wrapper);
			views.put(id, new ViewWrapperAndAnchor(wrapper));
		}
		width = parent.getWidth();
		height = parent.getHeight();
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}
}
