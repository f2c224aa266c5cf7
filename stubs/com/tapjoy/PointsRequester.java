// Stand-in for the Tapjoy SDK's points requester: there is no ad service to send requests to.
package com.tapjoy;

class PointsRequester {
    String tapPoints;

    void handleSpendPointsRequest(HttpRequest request) {
    }

    void handleStoreItemsRequest(HttpRequest request) {
    }
}
