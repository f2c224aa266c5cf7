// Stand-in for the IronSource mediation facade: an interstitial loads (c) and shows (d) with its
// callbacks, and a rewarded video is available and, when shown (a), runs its listener from opened
// to closed, reward included. Callbacks come later on the main looper, to the listener set by then.
// Test hooks: `videoAvailable = false` (no video: b() false, showing fails) and
// `interstitialFails = true` (loading fails).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.d.b_2;
import com.ironsource.mediationsdk.e.k;
import com.ironsource.mediationsdk.f.bc;
import com.ironsource.mediationsdk.f.j;

public class t {
    public static boolean videoAvailable = true;
    public static boolean interstitialFails = false;

    private static j interstitialListener;
    private static bc rewardedListener;
    private static boolean interstitialReady;

    /** init */
    public static void a(Activity activity, String appKey, u... adUnits) {
    }

    /** shouldTrackNetworkState */
    public static void a(Context context, boolean track) {
    }

    /** setInterstitialListener */
    public static void a(j listener) {
        interstitialListener = listener;
    }

    /** loadInterstitial */
    public static void c() {
        post(() -> {
            interstitialReady = !interstitialFails;
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.z();
            else interstitialListener.a_(new b_2(509, "No ads to show"));
        });
    }

    /** showInterstitial */
    public static void d() {
        post(() -> {
            if (interstitialListener == null) return;
            if (!interstitialReady) {
                interstitialListener.c(new b_2(509, "No ads to show"));
                return;
            }
            interstitialReady = false;
            interstitialListener.A();
            interstitialListener.C();
            interstitialListener.B();
        });
    }

    /** isInterstitialReady */
    public static boolean e() {
        return interstitialReady;
    }

    /** setRewardedVideoListener */
    public static void a(bc listener) {
        // The availability callback b(boolean) is never called here, though IronSource reports
        // availability through it.
        rewardedListener = listener;
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** isRewardedVideoAvailable */
    public static boolean b() {
        return videoAvailable;
    }

    /** showRewardedVideo */
    public static void a() {
        post(() -> {
            bc listener = rewardedListener;
            if (listener == null) return;
            if (!videoAvailable) {
                listener.d(new b_2(509, "No ads to show"));
                return;
            }
            listener.c();
            listener.e();
            listener.f();
            listener.a(new k());
            listener.d();
        });
    }
}
