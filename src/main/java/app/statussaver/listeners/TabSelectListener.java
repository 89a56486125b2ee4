/*
 * When a tab title is clicked, switches the activity's ViewPager to the page index stored for that
 * tab.
 */
package app.statussaver.listeners;

import android.view.View;

public class TabSelectListener implements View.OnClickListener {

    public final int position;
    public final TabPagerAdapter tabHolder;
    public TabSelectListener(TabPagerAdapter tabHolder, int position) {
        this.tabHolder = tabHolder;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        tabHolder.activity.viewPager.setCurrentItem(position);
    }
}
