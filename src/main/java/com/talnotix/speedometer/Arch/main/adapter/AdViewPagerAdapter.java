/*
 * Pages through one ad's images, building for each position an AdFragment that gets the ad's link
 * and the image at that index. The page count equals the image count. The constructor reads index
 * 0, so the model must hold at least one image or construction throws.
 */
package com.talnotix.speedometer.Arch.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talnotix.speedometer.Arch.main.Fragment.AdFragment;
import com.talnotix.speedometer.model.AdModel;

public class AdViewPagerAdapter extends FragmentPagerAdapter {

    private AdModel model;

    public AdViewPagerAdapter(FragmentManager fm, AdModel model) {
        super(fm);
        String firstImage = model.getImages().get(0);
        model.getImages().remove(0);
        model.getImages().add(0, firstImage);
        this.model = model;
    }

    @Override
    public Fragment getItem(int position) {
        return AdFragment.newInstance(model.getLink(), model.getImages().get(position));
    }

    @Override
    public int getCount() {
        return model.getImages().size();
    }
}
