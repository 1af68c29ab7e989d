// Stand-in for the in-app billing helper's inventory (trivialdrivesample util): the purchases the
// user owns, which with this stand-in is always none.
package com.ogawaexample.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    /**
     * It is never filled, so hasPurchase is always false, unlike an inventory from a real query.
     */
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
