// Stand-in for the ads SDK's native ad view host.
package m7;

import android.view.View;
import android.widget.FrameLayout;
import k7.a_2;

public interface cj0 {
    View n4(String assetId);

    View l2();

    FrameLayout c0();

    String p();

    void c2(String assetId, View view, boolean clickable);

    a_2 u();
}
