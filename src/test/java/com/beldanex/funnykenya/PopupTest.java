/*
 * Exercises the wallpaper popup that a row tap opens: which image it shows, stepping with next and
 * back, saving the file, and setting the device wallpaper with permissions granted or refused.
 * Images are checked by comparing pixels, saved files byte for byte, and the wallpaper through
 * ShadowWallpaperManager, which the Config annotation installs. Waits in main are crossed with
 * App.pass, which advances the main looper's clock.
 */
package com.beldanex.funnykenya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Open a wallpaper, browse, save it to the phone, set it as the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperManager.class)
public class PopupTest {
	private static byte[] asset(String name) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return in.readAllBytes();
		}
	}

	/** The popup shows the wallpaper: the image's pixels are the asset's. */
	private static void assertShows(String name) throws Exception {
		byte[] jpeg = asset(name);
		// Bitmap.sameAs compares size, configuration and pixels, so a different picture or one
		// decoded at another size fails.
		assertTrue(name, main.mostCurrent._imgwall.getBitmap().sameAs(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)));
	}

	@Test
	public void tappingARowOpensThePopupWithThatWallpaper() throws Exception {
		App.launch();
		// Rows are 0-based and files are numbered from 1, so row 2 shows w03.jpg.
		App.tapRow(2);
		assertTrue(App.dialog().isShowing());
		assertShows("w03.jpg");
		App.tapRow(0);
		assertShows("w01.jpg");
	}

	@Test
	public void nextAndBackStepAndWrapAtTheLastWallpaperRowAndCountTowardsAnAd() throws Exception {
		main m = App.launch();
		App.tapRow(0);
		// Back from the first of the five free wallpapers wraps to position 4, and next from 4
		// wraps to 0. The unlock row at position 5 is never reached.
		App.click(m._btback.getObject());
		assertEquals(4, starter._wallpaperpos);
		assertShows("w05.jpg");
		App.click(m._btnext.getObject());
		assertEquals(0, starter._wallpaperpos);
		App.click(m._btnext.getObject());
		assertEquals(1, starter._wallpaperpos);
		assertShows("w02.jpg");
		App.click(m._btback.getObject());
		assertEquals(0, starter._wallpaperpos);

		// every _adtarget-th step asks for an interstitial, then counts anew towards a new _adtarget
		for (int steps = main._adtarget - main._counting; steps > 0; steps--)
			App.click(m._btnext.getObject());
		assertEquals(0, main._counting);
		assertTrue(main._adtarget >= 10 && main._adtarget < 25);
	}

	@Test
	public void saveCopiesTheWallpaperToThePhoneAndSaysSoAfterFourSeconds() throws Exception {
		main m = App.launch();
		App.tapRow(1);
		Application app = RuntimeEnvironment.getApplication();
		// The permission is granted before the click, so the save runs without a permission
		// request.
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		App.click(m._btnshare.getObject());
		File saved = new File(Environment.getExternalStorageDirectory(), starter._foldername + "/w02.jpg");
		assertArrayEquals(asset("w02.jpg"), Files.readAllBytes(saved.toPath()));
		Intent scan = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
		assertEquals("file:///" + saved.getPath(), scan.getDataString());
		assertTrue(App.texts(App.dialog()).contains("Downloading wallpaper ..."));
		assertFalse(m._btnshare.getObject().isEnabled());
		// During the 4-second wait the button stays disabled. Advancing the looper by 4000 ms runs
		// the delayed step that shows the message and enables the button again.
		App.pass(4000);
		assertTrue(App.texts(App.dialog()).contains("Wallpaper saved to phone."));
		assertTrue(m._btnshare.getObject().isEnabled());
	}

	@Test
	public void setWallpaperHandsTheShownImageToTheDeviceAndClosesThePopup() throws Exception {
		main m = App.launch();
		App.tapRow(3);
		Dialog popup = App.dialog();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
		App.click(popup.findViewById(R.id.btnwallpaper));
		Bitmap shown = m._imgwall.getBitmap();
		// assertSame proves that the very bitmap shown in the popup went to
		// WallpaperManager.setBitmap.
		assertSame(shown, ShadowWallpaperManager.wallpaper);
		assertTrue(App.texts(App.dialog()).contains("Setting wallpaper ..."));
		App.pass(4000);
		assertTrue(App.texts(App.dialog()).contains("Wallpaper set successfully"));
		assertFalse(popup.isShowing());
	}

	@Test
	public void refusedPermissionsSaveAndSetNothing() throws Exception {
		main m = App.launch();
		App.tapRow(1);
		App.click(m._btnshare.getObject());
		deny(m, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertEquals("Couldn't download the wallpaper. Please try again.", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(Environment.getExternalStorageDirectory(), starter._foldername + "/w02.jpg").exists());
		// The shadow's wallpaper field is static and can hold an earlier test's bitmap, so it is
		// cleared before asserting that nothing was set.
		ShadowWallpaperManager.wallpaper = null;
		App.click(App.dialog().findViewById(R.id.btnwallpaper));
		deny(m, Manifest.permission.SET_WALLPAPER);
		assertEquals("Couldn't set the wallpaper, try again", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowWallpaperManager.wallpaper);
	}

	/** Answers the permission request as Android does when the user refuses. */
	private static void deny(main m, String permission) {
		// The request must be for this permission. The refusal is then fed to
		// onRequestPermissionsResult with request code 1 and PERMISSION_DENIED.
		assertEquals(permission, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
		m.onRequestPermissionsResult(1, new String[] {permission}, new int[] {PackageManager.PERMISSION_DENIED});
		App.pass(100);
	}
}
