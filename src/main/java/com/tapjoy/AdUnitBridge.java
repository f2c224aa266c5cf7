/*
 * Holds an AdUnitHost reference behind the AdUnitCallback interface.
 */
package com.tapjoy;

final class AdUnitBridge implements AdUnitCallback {
	final AdUnitHost owner;

	AdUnitBridge(AdUnitHost ownerArg) {
		owner = ownerArg;
	}

}
