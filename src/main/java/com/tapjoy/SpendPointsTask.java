/*
 * Runnable that builds a points/spend request from the base server parameters plus the requester's
 * tap_points value, then hands the request back to the requester.
 */
package com.tapjoy;

import java.util.Map;

final class SpendPointsTask implements Runnable {

	final PointsRequester requester;
	
	SpendPointsTask(PointsRequester requesterArg) {
		requester = requesterArg;
	}
	
	@Override
	public final void run() {
		// Get values
		Map<String, String> postParams = ServerConfig.getBaseParams();
		// tap_points is added to the base parameter map before the request is built, so it is sent
		// along with the base parameters.
		UrlUtils.putParam(postParams, "tap_points", requester.tapPoints, true);

		// Create request
		HttpRequest request = new RequestBuilder().build(
				ServerConfig.getServiceUrl()+"points/spend?",
				postParams
			);

		requester.handleSpendPointsRequest(request);
	}

}
