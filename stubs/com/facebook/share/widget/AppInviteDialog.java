// Stand-in for the Facebook SDK's app invite dialog: there is no Facebook app on this machine to
// show it, so canShow() is false and nothing is shown.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
    public AppInviteDialog(Activity activity) {
    }

    public static boolean canShow() {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
    }

    /** show */
    public void a(AppInviteContent content) {
    }

    public static final class Result {
    }
}
