/*
 * Fetches a one-line ad order file from a fixed server address on a background thread and hands
 * that line to the AdsController's parseConfig. Any failure is only logged, and the pre- and
 * post-execute hooks add nothing, so the caller gets no result back.
 */
package com.quanenex.adventure.game.arcade;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

class AdOrderDownloadTask extends AsyncTask<Object, Object, Object> {

	final AdsController manager;
	AdOrderDownloadTask(AdsController manager) {
		this.manager = manager;			
	}
	@Override
	protected Object doInBackground(Object... params) {
		 
		downloadAdOrder();
		
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		
	}
	
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
	}

	public void downloadAdOrder() {

		try {
			URL update = new URL(
					"https://adserver.example/AndroidAdServer/ad_order_1.txt");
			// Closed however the read ends.
			try (BufferedReader in = new BufferedReader(new InputStreamReader(
					update.openStream()))) {

				// Only the first line is read; on an empty response readLine returns null and
				// parseConfig is called with null.
				String input = in.readLine();
				Log.e(manager.tag, "Version: " + input);
				manager.parseConfig(input);
			}
		} catch (Exception ex) {
			Log.e(manager.tag, "Downloading order Exception\n " + ex.getMessage());
		}
	}

}
