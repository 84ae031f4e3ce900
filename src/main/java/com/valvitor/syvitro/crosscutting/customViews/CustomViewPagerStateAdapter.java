package com.valvitor.syvitro.crosscutting.customViews;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A fragment state pager that remembers its live pages by tag, so a page can be reached later.
 */
public abstract class CustomViewPagerStateAdapter extends FragmentStatePagerAdapter {

    private final Map<String, Fragment> fragmentsByTag = new HashMap<>();

    public CustomViewPagerStateAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The tag of the page at a position; the position itself unless a subclass says otherwise.
     */
    public String getTag(int position) {
        return String.valueOf(position);
    }

    public Fragment getFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentsByTag.put(getTag(position), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentsByTag.remove(getTag(position));
        super.destroyItem(container, position, object);
    }
}
