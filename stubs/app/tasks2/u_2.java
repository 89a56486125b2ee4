/*
 * Requests a buy intent at API version 3, with no payload or extras.
 */
package app.tasks2;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Stand-in for the billing client's basic buy intent request, sent without extras. */
public final class u_2 implements Callable {
    private final com.android.billingclient.api.b_2 client;
    private final SkuDetails skuDetails;
    private final String skuType;

    public u_2(com.android.billingclient.api.b_2 client, SkuDetails sku, String type) {
        this.client = client;
        this.skuDetails = sku;
        this.skuType = type;
    }

    @Override
    public Object call() throws RemoteException {
        return client.f.B1(3, client.e.getPackageName(), skuDetails.a(), skuType, null, null);
    }
}
