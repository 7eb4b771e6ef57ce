/*
 * Feeds the main screen's ViewPager from a fixed list of fragments and returns the same instance
 * for a position every time.
 */
package com.bririnix.funnywallpaper.business.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页 ViewPager 的 Fragment 适配器
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public MainFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, never a new one; AppStart reads a page's view back
        // through this call.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
