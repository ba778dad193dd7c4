/*
 * Supplies one GoodsFragment per title string to a view pager; the same list gives the tab titles
 * and the page count.
 */
package com.privania.router.ui.shop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private List<String> mData;

    public PagerAdapter(FragmentManager fm, List<String> list){
        // Only the page on screen is moved to the resumed state; the other created pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mData = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page's fragment is built with its own title from the list.
        return new GoodsFragment(mData.get(position));
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position);
    }
}
