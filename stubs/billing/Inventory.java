// Stand-in for the billing helper's inventory: the purchases the user owns.
package billing;

import java.util.Set;

public class Inventory {
    private final Set<String> skus;

    Inventory(Set<String> skus) {
        this.skus = skus;
    }

    /** The purchase of this SKU, or null when it is not owned. */
    public Purchase getPurchase(String sku) {
        return skus.contains(sku) ? new Purchase(sku) : null;
    }
}
