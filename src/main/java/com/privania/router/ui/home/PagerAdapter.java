/*
 * Supplies the pages of the main pager from a list of titles: each position gets its fragment
 * built with that position's title, and the same title labels the tab.
 */
package com.privania.router.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privania.router.ui.check.CheckFragment;
import com.privania.router.ui.scan.ScanFragment;
import com.privania.router.ui.tool.ToolFragment;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<String> mData;

    public PagerAdapter(FragmentManager fragmentManager, List<String> list) {
        // With this behavior only the visible page reaches RESUMED; off-screen pages are held at
        // STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mData = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 1 to 3 map to Check, Scan and Tool; every other position, including 0 and any
        // beyond 3 when the list is longer, yields a HomeFragment.
        if (position == 3) {
            return ToolFragment.newInstance(mData.get(position));
        } else if (position == 2) {
            return ScanFragment.newInstance(mData.get(position));
        } else if (position == 1) {
            return CheckFragment.newInstance(mData.get(position));
        } else {
            return HomeFragment.newInstance(mData.get(position));
        }
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so the list alone decides how many pages exist.
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position);
    }

}
