/*
 * Supplies the pages of a tabbed ViewPager from two parallel lists, one of fragments and one of
 * titles. addFragment appends to both lists together, so position n always pairs the nth fragment
 * with the nth title.
 */
package adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  Pager adapter of the tabs: each page is a fragment with its title
 */

public class AdapterViewPager extends FragmentPagerAdapter {

    private final List<Fragment> listOfFragments = new ArrayList<>();
    private final List<String> listOfTitles = new ArrayList<>();

    public AdapterViewPager(FragmentManager manager) {
        super(manager);
    }

    /**
     * Add pages before the pager shows the adapter, because a pager whose count changes must be
     * notified of the change.
     */
    public void addFragment(Fragment fragment, String title) {
        listOfFragments.add(fragment);
        listOfTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return listOfFragments.get(position);
    }

    @Override
    public int getCount() {
        return listOfFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listOfTitles.get(position);
    }
}
