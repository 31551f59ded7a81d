// Stand-in for AMap's Projection (com.amap.api:navi-3dmap), part of the stand-in map (see MapView): Web Mercator
// pixels (256 << zoom across the world) with the camera target at the centre of the view.
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double size() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private double x(LatLng p) {
        return (p.longitude + 180) / 360 * size();
    }

    private double y(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size();
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng) - x(camera.target) + width / 2.0),
                (int) Math.round(y(latLng) - y(camera.target) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = point.x - width / 2.0 + x(camera.target);
        double wy = point.y - height / 2.0 + y(camera.target);
        double lng = wx / size() * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size()))));
        return new LatLng(lat, lng);
    }
}
