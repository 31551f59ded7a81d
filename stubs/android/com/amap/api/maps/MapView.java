// Stand-in for AMap's MapView (com.amap.api:navi-3dmap): the served view draws through a native renderer that cannot
// load on the JVM. A plain view holding an AMap (camera, markers, my-location source; see AMap); it draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    /** Like the served view, a resumed map with the location layer on asks its source for locations again. */
    public final void onResume() {
        map.resume();
    }

    public final void onPause() {
        map.pause();
    }

    public final void onDestroy() {
        map.pause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        map.touch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
