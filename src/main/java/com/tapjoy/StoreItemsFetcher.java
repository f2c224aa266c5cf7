/*
 * Runnable that builds a request to the get_vg_store_items/user_account endpoint with only the
 * base server parameters and passes it to the requester.
 */
package com.tapjoy;

final class StoreItemsFetcher implements Runnable {

	final PointsRequester requester;
	
	StoreItemsFetcher(PointsRequester requesterArg) {
		requester = requesterArg;
	}
	
	@Override
	public final void run() {		
		// Create request
		HttpRequest request = new RequestBuilder().build(
				ServerConfig.getServiceUrl()+"get_vg_store_items/user_account?",
				ServerConfig.getBaseParams()
			);

		requester.handleStoreItemsRequest(request);
	}

}
