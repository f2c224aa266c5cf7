// Stand-in for AdColony's video-for-virtual-currency reward listener.
package com.jirbo.adcolony;

public interface at {
    /** onAdColonyV4VCReward */
    void a(au reward);
}
