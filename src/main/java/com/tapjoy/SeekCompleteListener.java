/*
 * Media player seek callback that stores the seek's start, end and mode when created and passes
 * them to the ad unit's bridge once the seek completes.
 */
package com.tapjoy;

import android.media.MediaPlayer;

final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

	final int seekMode, seekEnd, seekStart;
	final TJAdUnit adUnit;
	
	SeekCompleteListener(TJAdUnit adUnitArg, int seekStartArg, int seekEndArg, int seekModeArg) {
		adUnit = adUnitArg;
		seekStart = seekStartArg;
		seekEnd = seekEndArg;
		seekMode = seekModeArg;
	}
	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		adUnit.bridge.notifySeekComplete(seekStart, seekEnd, seekMode);
	}

}
