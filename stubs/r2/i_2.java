package r2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Stand-in for the billing client's plan query listener. */
public interface i_2 {
    void a(e_2 billingResult, List<SkuDetails> skuDetailsList);
}
