// Stand-in for the tab strip view: lays the adapter's titles out in a row and follows a ViewPager.
package ib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class TabStrip extends LinearLayout {
    public TabStrip(Context context) {
        super(context);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds one title per tab and keeps the pager's current page title selected. */
    public void setup(a_2 adapter, ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getTitleView(getContext(), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
