// Stand-in for OneSignal push notifications: the init builder accepts its settings; no push
// service is reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    /** startInit */
    public static Builder b(Context context) {
        return new Builder();
    }

    public static class Builder {
        /** inFocusDisplaying */
        public Builder a(OSInFocusDisplayOption option) {
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public Builder a(boolean set) {
            return this;
        }

        /** init */
        public void a() {
        }
    }
}
