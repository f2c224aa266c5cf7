// Stand-in for IronSource's rewarded video listener (RewardedVideoListener).
package com.ironsource.mediationsdk.f;

import com.ironsource.mediationsdk.d.b_2;
import com.ironsource.mediationsdk.e.k;

public interface bc {
    /** onRewardedVideoAdOpened */
    void c();

    /** onRewardedVideoAdClosed */
    void d();

    /** onRewardedVideoAvailabilityChanged */
    void b(boolean available);

    /** onRewardedVideoAdStarted */
    void e();

    /** onRewardedVideoAdEnded */
    void f();

    /** onRewardedVideoAdRewarded */
    void a(k placement);

    /** onRewardedVideoAdShowFailed */
    void d(b_2 error);

    /** onRewardedVideoAdClicked */
    void b(k placement);
}
