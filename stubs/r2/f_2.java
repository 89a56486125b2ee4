package r2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for the billing client's purchases query listener. */
public interface f_2 {
    void e(e_2 billingResult, List<Purchase> purchases);
}
