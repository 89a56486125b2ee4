package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Stand-in for the Play billing client: builds a client, connects it and answers plan queries
 * from its own small catalogue.
 */
public abstract class BillingClient {

    /** The plans the stand-in offers, as the JSON its SkuDetails are read from. */
    private static final String[] CATALOGUE = {
            "{\"productId\":\"premium_weekly\",\"type\":\"subs\",\"price\":\"$0.99\",\"price_currency_code\":\"USD\",\"description\":\"No ads, billed every week\",\"subscriptionPeriod\":\"P1W\"}",
            "{\"productId\":\"premium_monthly\",\"type\":\"subs\",\"price\":\"$2.99\",\"price_currency_code\":\"USD\",\"description\":\"No ads, billed every month\",\"subscriptionPeriod\":\"P1M\"}",
            "{\"productId\":\"premium_yearly\",\"type\":\"subs\",\"price\":\"$19.99\",\"price_currency_code\":\"USD\",\"description\":\"No ads, billed every year\",\"subscriptionPeriod\":\"P1Y\"}"
    };

    /** Starts building a client for the given context. */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects to the billing service; the stand-in service is always there, so this reports OK. */
    public void startConnection(r2.c_2 listener) {
        // Reports OK at once on the calling thread; the real client binds to the Play service
        // first and reports later.
        listener.b(r2.n_2.OK);
    }

    /** Answers the catalogue plans whose id and type were asked for. */
    public void querySkuDetailsAsync(SkuDetailsParams params, r2.i_2 listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String json : CATALOGUE) {
            try {
                SkuDetails details = new SkuDetails(json);
                if (params.skus.contains(details.a()) && details.b().equals(params.type)) {
                    found.add(details);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        listener.a(r2.n_2.OK, found);
    }

    /** Builder for a billing client. */
    public static final class Builder {
        private final Context context;
        private r2.g_2 listener;
        private boolean pendingPurchases;

        Builder(Context context) {
            this.context = context;
        }

        /** Sets the listener that hears the result of each purchase flow. */
        public Builder setListener(r2.g_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Lets purchases be pending. */
        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        /** Builds the client; the purchase flows it runs are always refused. */
        public a_2 build() {
            return new BillingClientImpl(context, listener, pendingPurchases);
        }
    }
}
