/*
 * Wraps a single PurchaseProduct in a public mutable field, with no checks or defaults.
 */
package com.alvero.obvitec.entities;

import purchase.PurchaseProduct;

public class SubscriptionSetMealItem {
    public PurchaseProduct purchaseProduct;
}
