/*
 * Callback contract for an ad unit that closes or fails with an error.
 */
package com.tapjoy;

public interface AdUnitListener {

	void onAdClosed();
	void onAdError();
	
}
