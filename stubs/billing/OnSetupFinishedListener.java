// Stand-in for the billing helper's setup listener: called when the setup has finished.
package billing;

public interface OnSetupFinishedListener {
    void onSetupFinished(IabResult result);
}
