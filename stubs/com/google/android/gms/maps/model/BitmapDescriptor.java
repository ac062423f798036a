package com.google.android.gms.maps.model;

/** Part of the maps stand-in (see SupportMapFragment): an icon, which it never draws. */
public final class BitmapDescriptor {
}
