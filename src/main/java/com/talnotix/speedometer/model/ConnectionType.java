/*
 * Signal quality levels that LocationService works out from fix accuracy and from provider on/off
 * events.
 */
package com.talnotix.speedometer.model;

public enum ConnectionType {
  NO_CONNECTION,
  LOW_CONNECTION, CONNECTED;
}
