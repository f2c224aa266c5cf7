// Stand-in for the billing helper's inventory query listener: called when the inventory query has finished.
package billing;

public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
