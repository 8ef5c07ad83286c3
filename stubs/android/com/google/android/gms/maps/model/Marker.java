// Stand-in (stubs/android) for Play services' map marker: a place, its texts and its icon, as the
// stand-in GoogleMap shows them.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title, snippet;
    public final BitmapDescriptor icon;

    public Marker(LatLng position, String title, String snippet, BitmapDescriptor icon) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
