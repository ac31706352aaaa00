/*
 * Checks main's first screen and its two header actions on a freshly launched process. Each test
 * starts from App.launch, which resets main's statics and runs 100 ms of the message loop. It then
 * reads view texts and bounds, or clicks a header label and reads the intent that Robolectric
 * recorded from startActivity.
 */
package com.beldanex.funnykenya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch, rate the app and share it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTheFreeListUnderThePlacedHeaderAndTheBannerUnderTheList() throws Exception {
		main m = App.launch();
		assertEquals("HD Wallpapers", m._lbtitle.getObject().getText().toString());
		assertEquals("\uf023", m._morewall.getObject().getText().toString());
		// Five wallpaper rows come from the free list, followed by the row that offers more
		// wallpapers.
		assertEquals(Arrays.asList("Wallpaper 1", "Wallpaper 2", "Wallpaper 3", "Wallpaper 4", "Wallpaper 5",
				"Check out extra wallpapers here. "), App.rows());

		int width = m.layout.getWidth();
		assertEquals((int) (0.55 * width), m._lbtitle.getWidth());
		// The title takes 55% of the width and each of the three labels takes 15%, so 0.55 + 3 ×
		// 0.15 = 1.0 and the header row fills it. The labels are compared within 1 pixel because
		// their width is a truncated int.
		for (View header : new View[] {m._morewall.getObject(), m._lblrate.getObject(), m._lblshare.getObject()})
			assertEquals(0.15 * width, header.getLayoutParams().width, 1);
		assertEquals(m._lbtitle.getTop() + m._lbtitle.getHeight(), m._lvmessages.getTop());

		View banner = m._banner.getObject();
		assertEquals(m.layout, banner.getParent());
		// The banner sits directly under the list and must end inside the layout.
		assertEquals(m._lvmessages.getTop() + m._lvmessages.getHeight(), m._banner.getTop());
		assertTrue(m._banner.getTop() + m._banner.getHeight() <= m.layout.getHeight());
	}

	@Test
	public void rateOpensTheAppsStorePage() throws Exception {
		main m = App.launch();
		App.click(m._lblrate.getObject());
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.beldanex.funnykenya", intent.getDataString());
	}

	@Test
	public void shareOffersTheStoreLinkAsText() throws Exception {
		main m = App.launch();
		App.click(m._lblshare.getObject());
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share HD Wallpapers using:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.beldanex.funnykenya"));
	}
}
