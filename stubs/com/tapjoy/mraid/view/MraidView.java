// Stand-in for the Tapjoy SDK's MRAID web view: a plain WebView showing no MRAID content.
package com.tapjoy.mraid.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

public class MraidView extends WebView {
    public MraidView(Context context) {
        super(context);
    }

    public void openUrl(String url) {
        loadUrl(url);
    }

    public boolean isMraid() {
        return false;
    }

    public ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
