// Stand-in for Google Play services' client (GoogleApiClient): connect() signs in a local player
// and calls back onConnected later on the main looper, unless a test set `refuseWith`, in which
// case onConnectionFailed gets that result.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    /** Test hook: when non-null, connect() fails with this result. */
    public static ConnectionResult refuseWith = null;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    GoogleApiClient(Builder builder) {
        callbacks = builder.callbacks;
        failedListener = builder.failedListener;
    }

    public void connect() {
        handler.post(() -> {
            if (connected) return;
            if (refuseWith != null) {
                if (failedListener != null) failedListener.a(refuseWith);
            } else {
                connected = true;
                if (callbacks != null) callbacks.a(null);
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    /** isConnected */
    public boolean h() {
        return connected;
    }

    public interface ConnectionCallbacks {
        /** onConnected */
        void a(Bundle connectionHint);

        /** onConnectionSuspended */
        void a(int cause);
    }

    public interface OnConnectionFailedListener {
        /** onConnectionFailed */
        void a(ConnectionResult result);
    }

    public static class Builder {
        ConnectionCallbacks callbacks;
        OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        public Builder a(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder a(OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        /** addApi / addScope */
        public Builder a(Api api) {
            // The API is dropped, so b() builds even when none was added; the real builder rejects
            // a build with no API.
            return this;
        }

        /** build */
        public GoogleApiClient b() {
            return new GoogleApiClient(this);
        }
    }
}
