/*
 * Covers the dialog that offers more wallpapers for a rewarded video: opening it from the header
 * label or the last row, declining, watching with no video ready, and the unlock itself. The video
 * comes from the AdViewWrapper stub, which is ready only after supplyVideoForTest and raises its
 * rewarded event through the main looper. App.pass therefore lets that event and main's timed
 * waits run.
 */
package com.beldanex.funnykenya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unlock more wallpapers by watching a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
	@Test
	public void morewallAndTheUnlockRowOpenTheDialogThatDeclineCloses() throws Exception {
		main m = App.launch();
		App.click(m._morewall.getObject());
		Dialog dialog = App.dialog();
		assertTrue(App.texts(dialog).contains("Need more wallpapers? "));
		assertNotNull(m._icon.getObject().getDrawable());
		App.click(m._btdecline.getObject());
		assertFalse(dialog.isShowing());

		// Row 5 is the unlock row that follows the five free wallpapers.
		App.tapRow(5);
		assertTrue(App.dialog() != dialog && App.dialog().isShowing());
		assertTrue(App.texts(App.dialog()).contains("Watch to unlock"));
	}

	@Test
	public void watchingWithNoVideoSaysThereIsNone() throws Exception {
		main m = App.launch();
		App.click(m._morewall.getObject());
		Dialog dialog = App.dialog();
		App.click(m._btwatch.getObject());
		assertFalse(dialog.isShowing());
		assertTrue(App.texts(App.dialog()).contains("Loading video ..."));
		// Two seconds of looper time pass before the no-video message replaces the loading one.
		// The list keeps its 5 + 1 rows.
		App.pass(2000);
		assertTrue(App.texts(App.dialog()).contains("THERE IS NO VIDEO AT THE MOMENT. PLEASE CHECK AGAIN LATER. THANKS."));
		assertEquals(6, App.rows().size());
	}

	@Test
	public void theRewardedVideoUnlocksThePremiumList() throws Exception {
		main m = App.launch();
		m._rewardvideo.supplyVideoForTest();
		App.click(m._morewall.getObject());
		App.click(m._btwatch.getObject());
		App.pass(2000);
		List<String> rows = new ArrayList<String>();
		for (int i = 1; i <= 10; i++)
			rows.add("Wallpaper " + i);
		// The premium list replaces the free one: ten wallpaper rows and no unlock row.
		assertEquals(rows, App.rows());
		assertEquals("\uf09c", m._morewall.getObject().getText().toString());

		App.tapRow(9);
		assertTrue(App.dialog().isShowing());
		assertEquals("w10.jpg", starter._currentmedia);
		App.click(m._btback.getObject());
		assertEquals("w09.jpg", starter._currentmedia);
		App.click(m._btnext.getObject());
		assertEquals("w10.jpg", starter._currentmedia);
		// In the ten-wallpaper list, next from w10 wraps to w01, and back from w01 wraps to w10.
		App.click(m._btnext.getObject());
		assertEquals("w01.jpg", starter._currentmedia);
		App.click(m._btback.getObject());
		assertEquals("w10.jpg", starter._currentmedia);
		App.click(m._morewall.getObject());
		assertEquals("You have already unlocked all the wallpapers.", ShadowToast.getTextOfLatestToast());
	}
}
