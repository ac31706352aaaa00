/*
 * Stand-in for the device's wallpaper service in the tests: it keeps the bitmap that
 * WallpaperManager.setBitmap is given. Robolectric 4.18.1's own shadow fails on SDK 35.
 */

package com.beldanex.funnykenya;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
	/**
	 * Static, so it outlives a test; a test must clear it before it checks it.
	 */
	public static Bitmap wallpaper;

	@Implementation
	protected void setBitmap(Bitmap bitmap) {
		// Only records the bitmap.
		wallpaper = bitmap;
	}
}
