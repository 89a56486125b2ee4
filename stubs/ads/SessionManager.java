// Stand-in for the ads SDK's measurement session manager.
package ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t0_2;

import wrapper.Wrapped;

public interface SessionManager {
    boolean initialize(Context context);

    Wrapped createSession(String version, WebView webView, String customRef, String type, String impressionOwner, String mediaOwner, t0_2 creativeType, s0_2 impressionType, String extra);

    Wrapped createSession(String version, WebView webView, String customRef, String type, String impressionOwner, t0_2 creativeType, s0_2 impressionType, String extra);

    void attachView(Wrapped session, View view);

    String getVersion(Context context);

    void excludeView(Wrapped session, View view);

    void startSession(Wrapped session);

    void finishSession(Wrapped session);
}
