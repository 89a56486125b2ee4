package r2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for the billing client's purchase flow listener; purchases is null when nothing was bought. */
public interface g_2 {
    void a(e_2 billingResult, List<Purchase> purchases);
}
