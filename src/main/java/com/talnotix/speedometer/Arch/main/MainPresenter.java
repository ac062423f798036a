/*
 * Main-screen presenter contract with one operation, loadAds, returning nothing.
 */
package com.talnotix.speedometer.Arch.main;

public interface MainPresenter {

    void loadAds();
}
