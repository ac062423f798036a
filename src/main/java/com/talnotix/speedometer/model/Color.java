/*
 * Six named colour choices, from cyan to purple.
 */
package com.talnotix.speedometer.model;

public enum Color {
  cyan,
  green,
  yellow,
  red,
  blue,
  purple;
}
