/*
 * Three fixed trip identifiers, A, B and C.
 */
package com.talnotix.speedometer.enums;

public enum Trip {
    A,B,C
}
