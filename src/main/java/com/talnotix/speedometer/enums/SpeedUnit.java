/*
 * These are the user-selectable units that speed and distance code switches on.
 */
package com.talnotix.speedometer.enums;

public enum SpeedUnit {
    m_s,
    km_h,
    mile_h

}
