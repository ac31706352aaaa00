/*
 * Stand-in for the B4A runtime's ListViewWrapper: rows of two lines and a bitmap, styled after the
 * TwoLinesAndBitmap labels; a tapped row raises "eventname_itemclick(position, value)".
 */

package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Item> items = new ArrayList<Item>();
	private final TwoLinesAndBitmapLayout twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}
		public Object getItem(int position) {
			return items.get(position).value;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			Context c = parent.getContext();
			Item item = items.get(position);
			int height = Common.DipToCurrent(60);
			LinearLayout row = new LinearLayout(c);
			ImageView image = new ImageView(c);
			image.setImageBitmap(item.bitmap);
			row.addView(image, height, height);
			LinearLayout lines = new LinearLayout(c);
			lines.setOrientation(LinearLayout.VERTICAL);
			lines.addView(line(c, item.text1, twoLinesAndBitmap.Label));
			lines.addView(line(c, item.text2, twoLinesAndBitmap.SecondLabel));
			row.addView(lines);
			return row;
		}
	};

	private static class Item {
		final CharSequence text1, text2;
		final Bitmap bitmap;
		final Object value;
		Item(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
			this.text1 = text1;
			this.text2 = text2;
			this.bitmap = bitmap;
			this.value = value;
		}
	}

	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
	}

	private static TextView line(Context c, CharSequence text, LabelWrapper style) {
		TextView t = new TextView(c);
		t.setText(text);
		t.setTextColor(style.getObject().getTextColors());
		t.setTypeface(style.getObject().getTypeface());
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getObject().getTextSize());
		return t;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		Context c = getObject().getContext();
		twoLinesAndBitmap.Label.setObject(new TextView(c));
		twoLinesAndBitmap.SecondLabel.setObject(new TextView(c));
		getObject().setAdapter(adapter);
		// Each row is built anew on every call and convertView is ignored, where the B4A runtime
		// reuses the row view it is handed.
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEventFromUI(this, eventName + "_itemclick", position, adapter.getItem(position)));
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}
	/** The value of the row is its first line. */
	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		AddTwoLinesAndBitmap2(text1, text2, bitmap, text1);
	}
	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Item(text1, text2, bitmap, value));
		adapter.notifyDataSetChanged();
	}
	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
