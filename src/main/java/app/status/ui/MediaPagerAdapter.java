package app.status.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over fragments, with titles matched to pages by index in the two lists.
 */
public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public MediaPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, every page is treated as changed on notifyDataSetChanged, so pages
        // are rebuilt after a removal.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }

    public void removeFragment(int position) {
        // Removal only happens on a non-empty list. The position must still be in range. A
        // titled pager drops the page's title too, so later titles stay with their pages.
        boolean flag = fragments.size() > 0;
        if (flag) {
            fragments.remove(position);
            if (!titles.isEmpty()) titles.remove(position);
            this.notifyDataSetChanged();
        }
    }
}
