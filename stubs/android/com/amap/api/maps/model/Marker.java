// Stand-in for AMap's Marker (com.amap.api:navi-3dmap), part of the stand-in map (see com.amap.api.maps.MapView):
// a point on the map.
package com.amap.api.maps.model;

import android.graphics.Point;
import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Puts the marker at a point of the view, i.e. at the place the map shows there now. */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new Point(x, y));
    }
}
