/*
 * Stand-in for the design library's TabLayout, which no registry here serves.
 * One tab per page of the ViewPager, titled by its adapter's getPageTitle;
 * selecting a tab moves the pager and tells the listener.
 */
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public static final int MODE_SCROLLABLE = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, CharSequence title) {
            this.position = position;
            view = new TextView(getContext());
            view.setText(title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(Tab.this);
                }
            });
        }

        public int getPosition() {
            return position;
        }

        public Tab setIcon(int resId) {
            view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            return this;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The mode is ignored, so every tab gets an equal share of the width; the real TabLayout
     * switches between fixed and scrollable tabs.
     */
    public void setTabMode(int mode) {
    }

    /**
     * Only tab clicks move the pager here; the real one also follows pager swipes to reselect its
     * tabs.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(Tab tab) {
        Tab previous = tabs.get(viewPager.getCurrentItem());
        viewPager.setCurrentItem(tab.position);
        if (listener == null) {
            return;
        }
        if (previous == tab) {
            listener.onTabReselected(tab);
        } else {
            listener.onTabUnselected(previous);
            listener.onTabSelected(tab);
        }
    }
}
