/*
 * Runnable that fades the close button to full opacity over 500 ms and attaches a FadeListener
 * that is given this task.
 */
package com.tapjoy;

import android.annotation.SuppressLint;

final class CloseButtonFadeIn implements Runnable {

	final TJCloseButton closeButton;
	
	CloseButtonFadeIn(TJCloseButton closeButtonArg) {
		closeButton = closeButtonArg;
	}
	
	@SuppressLint("NewApi")
	@Override
	public final void run() {
		closeButton.animate().alpha(1f).setDuration(500).setListener(new FadeListener(this));
	}

}
