// Stand-in for Tapjoy's placement listener (TJPlacementListener).
package com.tapjoy;

public interface ap {
    /** onRequestSuccess */
    void a(ah placement);

    /** onRequestFailure */
    void a(ah placement, ab error);

    /** onContentReady */
    void b(ah placement);

    /** onContentShow */
    void c(ah placement);

    /** onContentDismiss */
    void d(ah placement);

    /** onPurchaseRequest */
    void a(ah placement, f request, String productId);

    /** onRewardRequest */
    void a(ah placement, f request, String itemId, int quantity);
}
