// Stand-in for IronSource's placement (Placement) that a reward is reported for.
package com.ironsource.mediationsdk.e;

public class k {
}
