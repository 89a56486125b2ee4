// Stand-in for the ads SDK's attribution wrapper layout.
package j6;

import android.content.Context;
import android.widget.RelativeLayout;

public class f_2 extends RelativeLayout {
    public f_2(Context context) {
        super(context);
    }
}
