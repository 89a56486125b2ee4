// Stand-in for the ads SDK's ad web view.
package com.google.android.gms.internal.ads;

import ads.ResponseHandler;
import m7.et;
import m7.o10;

public interface o1_2 {
    void O0(String name, ResponseHandler handler);

    void i0();

    Object T();

    void loadUrl(String url);

    void Y0(o10 callback);

    void F0(String path, et handler);

    s1_2 g();
}
