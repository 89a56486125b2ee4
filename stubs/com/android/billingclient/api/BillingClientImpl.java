package com.android.billingclient.api;

import android.content.Context;

/** Stand-in for the billing client implementation that the builder creates. */
public final class BillingClientImpl extends b_2 {

    BillingClientImpl(Context context, r2.g_2 listener, boolean enablePendingPurchases) {
        super(context, listener, enablePendingPurchases);
    }
}
