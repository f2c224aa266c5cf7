/*
 * Static helper that shows a Unity Ads video from the "rewardedVideo" zone, or does nothing when
 * appPurchase is true.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.unity3d.ads.android.UnityAds;

public class VideoAdHelper {
	  private static String TAG = "Video Ads";
	
	
	  public static void showVideoAd(boolean appPurchase) {
		  if(!appPurchase) {
				UnityAds.setZone("rewardedVideo");
		        UnityAds.show();
		        Log.e(TAG, "Loading video ad");
		}
	  }
}
