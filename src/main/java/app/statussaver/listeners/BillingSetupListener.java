/*
 * In callback b, when the field a of the result is 0, calls c on the app's billingClient with
 * "subs" and a PermissionResultHandler built for the app.
 */
package app.statussaver.listeners;

import com.app.nativex.statussaver.MyApp;

public class BillingSetupListener implements r2.c_2 {
    public final MyApp app;

    public BillingSetupListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void b(r2.e_2 billingResult) {
        if (billingResult.a == 0) {

            app.billingClient.c("subs",
                    new PermissionResultHandler(app));
        }
    }


    @Override
    public void a() {

    }
}
