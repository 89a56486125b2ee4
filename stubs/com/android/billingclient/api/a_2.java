package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing client as the app keeps it: purchase queries and acknowledgement.
 * It knows of no purchase (the user has not paid) unless a test adds one.
 */
public abstract class a_2 extends BillingClient {

    private static final List<Purchase> purchases = new ArrayList<>();

    /** Adds a purchase that later purchase queries report; only tests call this. */
    public static void addTestPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** Forgets the purchases tests added; only tests call this. */
    public static void clearTestPurchases() {
        purchases.clear();
    }

    /** Acknowledges a purchase; the stand-in answers OK. */
    public void a(r2.a_2 params, r2.b_2 listener) {
        listener.i(r2.n_2.OK);
    }

    /** Answers the purchases of the given type: the ones a test added, else none. */
    public void c(String skuType, r2.f_2 listener) {
        listener.e(r2.n_2.OK, new ArrayList<>(purchases));
    }
}
