/*
 * Receives the advertisement loaded by the presenter, or null when none was obtained.
 */
package com.talnotix.speedometer.Arch.main;

import com.talnotix.speedometer.model.AdModel;

public interface MainView {
    void adsResponse(AdModel ad);
}
