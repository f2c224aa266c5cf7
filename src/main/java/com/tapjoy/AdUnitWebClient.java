/*
 * Reacts to MraidView events for a TJAdUnit. Close requests and error-like console messages go to
 * the ad unit's listener, and page start and finish toggle the bridge's loading flags. URL
 * navigation is split between the web view, an in-view redirect opener and the default loader. A
 * load error shows an error dialog, except in an offers view (viewType 1 with the check not
 * skipped), where the hosting activity is finished instead. After a page finishes, any pending
 * action runs only after onPageLoaded.
 */
package com.tapjoy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.view.MraidView;

import java.net.MalformedURLException;
import java.net.URL;

final class AdUnitWebClient implements MraidViewListener {

	final TJAdUnit adUnit;
	
	private AdUnitWebClient(TJAdUnit adUnitArg) {
		adUnit = adUnitArg;
	}

	// Entry point used by the ad unit to reach the private constructor
	AdUnitWebClient(TJAdUnit adUnitArg, byte unused) {
		this(adUnitArg);
	}
	
	@Override
	public final boolean onReady() {
		return false;
	}

	@Override
	public final boolean onResize() {
		return false;
	}

	@Override
	public final boolean onExpand() {
		return false;
	}

	@Override
	public final boolean onExpandClose() {
		return false;
	}

	@Override
	public final boolean onClose() {
		// With no listener set, the close request is dropped.
		if ( adUnit.listener != null ) {
			adUnit.listener.handleClose();
		}
		return false;
	}

	@TargetApi(8)
	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		// Only applies when the bridge asked for close-on-error; onPageStarted resets this flag to
		// false on every new page load.
		if (adUnit.bridge.closeOnError) {
			// The substring match is case-sensitive, hence both capitalizations; a message such as
			// "foo is not defined" closes the ad through the listener.
			String[] errorWords = {"Uncaught", "uncaught", "Error", "error", "not defined"};
    		String errorMessage = consoleMessage.message();

        	TapjoyLog.log( "TJAdUnit", "shouldClose...");
			if ( adUnit.listener != null ) {
	    		for(String str : errorWords) {
			    	if(errorMessage.contains(str)) {
			    		adUnit.listener.handleClose();
			    		return true;
			    	}
	    		}
			}
			// Every path returns true, whether or not an error word matched.
			return true;
		}	
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Uses the same offers-view test as onPageFinished: outside that case the listener shows
		// an error dialog; inside it the failure is logged and a hosting Activity is finished.
		if (adUnit.skipOffersCheck || adUnit.viewType != 1) {
	    	if ( adUnit.listener != null ) {
				adUnit.listener.showErrorDialog();
			}
		} else {
			AdUnitLogger.logMessage("Failed to load offers from server");
			if (adUnit.context instanceof Activity) {
				((Activity) adUnit.context).finish();
			}
		}
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		TapjoyLog.log("TJAdUnit", "onPageStarted: "+url);
		// Resets the bridge so content must signal readiness again; while pageLoading is true,
		// shouldOverrideUrlLoading hands URLs back to the web view.
		if (adUnit.bridge != null) {
			adUnit.bridge.pageLoading = true;
			adUnit.bridge.contentReady = false;
    		adUnit.bridge.closeOnError = false;
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		TapjoyLog.log("TJAdUnit", "onPageFinished: "+url);
		// pageLoading is cleared here only for MRAID views; for other views it stays as
		// onPageStarted left it.
		if (adUnit != null && adUnit.webView != null && adUnit.webView.isMraid()) {
			adUnit.bridge.pageLoading = false;
		}

		// The offers log is flushed only in the offers view, the same case that finishes the
		// activity on a load error.
		if (!adUnit.skipOffersCheck && adUnit.viewType == 1) {
			AdUnitLogger.flushLog();
		}
		if (adUnit.listener != null) {
			adUnit.listener.showLoading(false);
		}

		// The ad unit's own load handling runs before any queued action, and the bridge is
		// notified last.
		adUnit.onPageLoaded();

		if(adUnit.hasPendingAction) {
			adUnit.runPendingAction();
		}
		adUnit.bridge.onPageFinished();
	}
	
	@TargetApi(9)
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {		
		// With no connection, the navigation is swallowed by returning true and an error dialog is
		// shown instead.
		if (!hasNetworkConnection()) {
			if ( adUnit.listener != null ) {
				adUnit.listener.showErrorDialog();
			}
			return true;
		}
		
		TapjoyLog.log("TJAdUnit", "interceptURL: "+url);
		// true means this client handled the URL; false lets the web view load it itself.
		boolean handled = true;
		// MRAID URLs are left to the web view
		if (adUnit != null && adUnit.webView != null && adUnit.webView.isMraid() && url.contains("mraid")) {
			handled = false;
		} else if ( isInternalUrl(url) ) {
			// Redirecting URLs on internal hosts are opened through MraidView.openUrl, so view
			// must be an MraidView here.
			TapjoyLog.log("TJAdUnit", "Open redirecting URL:"+url);
			((MraidView) view).openUrl(url);
		} else if ( adUnit.bridge.pageLoading ) {
			handled = false;
		} else {
			// otherwise let webview handle it
			view.loadUrl(url);
		}
		
		return handled;
	}
	
	/**
	 * Substring test against three hosts: the fixed ws host, the configured redirect domain and
	 * the host part of the configured host URL; a malformed fixed URL yields false.
	 */
	private static boolean isInternalUrl(String url) {
		try {
			URL wsURL = new URL("https://ws.tapjoyads.com/");
			String wsHost = wsURL.getHost();
			return ( wsHost != null && url.contains( wsHost ) ) || url.contains( ServerConfig.getRedirectDomain() ) || url.contains( UrlUtils.extractHost(ServerConfig.getHostUrl()) );
		} catch (MalformedURLException e) {
			return false;
		}
	}
	
	/**
	 * Any exception while reaching the connectivity manager or network info counts as no
	 * connection.
	 */
	private boolean hasNetworkConnection() {
		try {
			ConnectivityManager connectivityManager = adUnit.webView.getConnectivityManager();
			NetworkInfo mNetwork = connectivityManager.getActiveNetworkInfo();
			// The active network must be both available and connected.
			return mNetwork != null && mNetwork.isAvailable() && mNetwork.isConnected();
		} catch (Exception E) {
			return false;
		}
	}
}
