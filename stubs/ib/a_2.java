// Stand-in for the tab strip's navigator adapter: the tab count and a title view per tab.
package ib;

import android.content.Context;
import android.view.View;

public abstract class a_2 {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
