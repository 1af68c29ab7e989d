// Stand-in for the in-app billing helper's purchase record (trivialdrivesample util).
package com.ogawaexample.android.trivialdrivesample.util;

public class Purchase {
    private final String sku;

    /**
     * This takes only a SKU; the real record parses the purchase JSON and its signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
