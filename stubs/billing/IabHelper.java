// Stand-in for the in-app billing helper (IabHelper): no store behind it, so it answers unpaid.
// Setup succeeds, the inventory owns only what a test put in `owned`, a purchase fails unless a
// test set `purchasesSucceed`, and consuming succeeds. Results arrive later on the main looper.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    /** Test hook: SKUs the user owns (empty by default). */
    public static final Set<String> owned = new HashSet<>();
    /** Test hook: when true, a purchase of an item not owned succeeds (false by default). */
    public static boolean purchasesSucceed = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(final OnSetupFinishedListener listener) {
        handler.post(() -> listener.onSetupFinished(new IabResult(0, "Setup successful.")));
    }

    public void queryInventory(final QueryInventoryFinishedListener listener) {
        final Inventory inventory = new Inventory(new HashSet<>(owned));
        handler.post(() -> listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory));
    }

    public void launchPurchaseFlow(Activity activity, final String sku, int requestCode, final OnIabPurchaseFinishedListener listener) {
        // There is no setup check here, so a purchase goes ahead before startSetup has called
        // back; the real helper throws IllegalStateException in that case.
        handler.post(() -> {
            if (owned.contains(sku)) {
                listener.onPurchaseFinished(new IabResult(7, "Unable to buy item (response: 7:Item Already Owned)"), null);
            } else if (purchasesSucceed) {
                owned.add(sku);
                listener.onPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku));
            } else {
                listener.onPurchaseFinished(new IabResult(1, "User canceled."), null);
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false in this stub; the real helper returns true for the request code it launched
        // the purchase with and handles that result itself.
        return false;
    }

    public void consume(final Purchase purchase, final OnConsumeFinishedListener listener) {
        handler.post(() -> {
            owned.remove(purchase.getSku());
            listener.onConsumeFinished(purchase, new IabResult(0, "Successful consume of sku " + purchase.getSku()));
        });
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        consume(purchase, listener);
    }

    public void dispose() {
    }
}
