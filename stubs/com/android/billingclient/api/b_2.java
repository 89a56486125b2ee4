package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for the billing client implementation: the state the purchase flow reads and the
 * billing service it sends buy intent requests to. The service refuses every request with
 * BILLING_UNAVAILABLE (3), so nothing can be bought.
 */
public class b_2 extends a_2 {
    /** Library version sent with buy intent requests. */
    public final String b = "4.0.0";
    /** Handler passed along with service calls. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final BillingService f = (apiVersion, packageName, sku, skuType, developerPayload, extras) -> {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing is unavailable.");
        return answer;
    };
    /**
     * Features of the connected Play Store: subscriptions (h), extra buy intent params (j), API 9
     * (k), offer tokens (m), API 15 (n) and multi-item purchases (o). All are supported.
     */
    public final boolean h = true, j = true, k = true, m = true, n = true, o = true;
    /** Whether pending purchases were enabled. */
    public final boolean p;
    /** Hears the result of each purchase flow. */
    public final r2.g_2 listener;

    b_2(Context context, r2.g_2 listener, boolean enablePendingPurchases) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.p = enablePendingPurchases;
    }

    /** Whether the client is connected; the stand-in service is always there. */
    public boolean b() {
        return true;
    }

    /** Ends a purchase flow with the given result; no purchase comes with it. */
    public void g(r2.e_2 result) {
        listener.a(result, null);
    }

    /** Runs a service call; the stand-in runs it at once on the calling thread. */
    public Future<?> i(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    /** The billing service the client talks to. */
    public interface BillingService {
        /** Asks for a buy intent; the answer holds RESPONSE_CODE and DEBUG_MESSAGE. */
        Bundle B1(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extras) throws RemoteException;
    }
}
