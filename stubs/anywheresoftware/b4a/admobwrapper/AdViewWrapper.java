/*
 * Stand-in for the AdMob library: an ad service, not rebuilt. The banner is a plain placeholder view;
 * no interstitial or video ever loads by itself.
 */

package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		View banner = new View(ba.context);
		banner.setBackgroundColor(0xFF9E9E9E);
		setObject(banner);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}
		public void LoadAd() {
		}
		/**
		 * Always false here, while AdMob's interstitial turns ready once an ad has loaded.
		 */
		public boolean getReady() {
			return false;
		}
		public void Show() {
		}
	}

	/** A rewarded video; only a test's own call to supplyVideoForTest makes one ready. */
	public static class RewardedVideoAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}
		public void LoadAd(String adUnitId) {
		}
		public void supplyVideoForTest() {
			ready = true;
		}
		public boolean getReady() {
			return ready;
		}
		/** Plays the video; the network raises Rewarded once it has been watched. */
		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_rewarded", (Object) null);
		}
	}
}
