// Stand-in for the billing helper's purchase flow listener: called when the purchase flow has finished.
package billing;

public interface OnIabPurchaseFinishedListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
