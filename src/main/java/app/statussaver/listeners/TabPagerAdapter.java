/*
 * Supplies one title view per page of activity.pagerAdapter, reading the count and titles from it
 * so tabs and pages stay in step.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;

public class TabPagerAdapter extends ib.a_2 {
    public final WhatsappActivity activity;
    public TabPagerAdapter(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pagerAdapter.getCount();
    }

    /** The page's title; a tap shows that page. */
    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(activity.pagerAdapter.getPageTitle(index));
        title.setGravity(Gravity.CENTER);
        // A color state list lets the text color follow the view's state.
        title.setTextColor(context.getResources().getColorStateList(R.color.tab_title));
        title.setOnClickListener(new TabSelectListener(this, index));
        return title;
    }
}
