/*
 * Defers one remote request as a Callable. The constructor captures the client, API version, SKU
 * details, SKU type and extras, and call() forwards them to B1 on client.f along with the package
 * name from client.e.
 */
package app.tasks2;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class BuyIntentCall implements Callable {
    public final int apiVersion;
    public final com.android.billingclient.api.b_2 client;
    public final Bundle extras;
    public final String skuType;
    public final SkuDetails skuDetails;

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 client = this.client;
        // The client is read once into a local. The fifth argument is always null, and any
        // RemoteException from the call propagates out of call() to its caller.
        return client.f.B1(this.apiVersion, client.e.getPackageName(), this.skuDetails.a(), this.skuType, null, this.extras);
    }

    public BuyIntentCall(com.android.billingclient.api.b_2 billingClient, int apiVersion, SkuDetails sku, String type, r2.d_2 listener, Bundle extras) {
        this.client = billingClient;
        this.apiVersion = apiVersion;
        skuDetails = sku;
        skuType = type;
        this.extras = extras;
    }

}
