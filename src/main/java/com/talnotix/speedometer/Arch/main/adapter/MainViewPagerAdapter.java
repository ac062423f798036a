/*
 * Supplies a two-page pager: position 0 gets a new MainFragment and position 1 a new
 * SimpleFragment. FragmentPagerAdapter calls getItem only when it has no stored fragment for that
 * page.
 */
package com.talnotix.speedometer.Arch.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talnotix.speedometer.Arch.main.Fragment.MainFragment;
import com.talnotix.speedometer.Arch.main.Fragment.SimpleFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        return position == 0 ? new MainFragment() : new SimpleFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
