// Stand-in for IronSource's ad unit kinds (AD_UNIT).
package com.ironsource.mediationsdk;

public enum u {
    OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER
}
