// Stand-in for the billing helper's consume listener: called when the consume has finished.
package billing;

public interface OnConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
