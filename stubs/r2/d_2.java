package r2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for the billing client's purchase flow request: own-package flag (a), account id (b),
 * old SKU purchase token (c), profile id (d), proration mode (e), the SKUs to buy (f), VR flag (g).
 */
public class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
