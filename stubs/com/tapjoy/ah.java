// Stand-in for a Tapjoy placement (TJPlacement): no content is requested, so none is available
// and there is nothing to show; the offer wall has no offers and shows nothing.
package com.tapjoy;

import android.content.Context;

public class ah {
    public ah(Context context, String placementName, ap listener) {
    }

    /** isContentAvailable */
    public boolean c() {
        return false;
    }

    /** showContent */
    public void f() {
    }

    public void showOffers() {
    }
}
