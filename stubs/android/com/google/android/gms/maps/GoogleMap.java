// Stand-in (stubs/android) for Play services' map, which the Play services app of a phone draws.
// It keeps the markers, camera and settings the app gives it, and shows the markers on a plain
// view: each icon at its place inside the camera's area (no map tiles). A tap on an icon goes to
// the marker listener, any other tap to the map listener, as on a phone.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores markers, camera area and settings, and draws each icon with its bottom centre at its
 * place in the camera's area. A tap goes to the newest marker whose icon covers it; otherwise it
 * reports a gesture camera move and the tapped place.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLngBounds camera;
    private int padding;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocation;
    private OnMapClickListener mapClick;
    private OnMarkerClickListener markerClick;
    private OnCameraMoveStartedListener cameraMove;

    GoogleMap(Context context) {
        view = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                for (Marker m : markers) {
                    Bitmap icon = icon(m);
                    float[] p = point(m.getPosition());
                    if (icon != null && p != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) tap(e.getX(), e.getY());
                return true;
            }
        };
        view.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle(), options.getSnippet(), options.getIcon());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * The area is taken at once and redrawn, with no animation, unlike Play services.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update.bounds;
        padding = update.padding;
        view.invalidate();
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocation = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocation;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClick = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClick = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMove = listener;
    }

    private Bitmap icon(Marker m) {
        if (m.icon == null) return null;
        if (m.icon.bitmap == null) m.icon.bitmap = BitmapFactory.decodeResource(view.getResources(), m.icon.resource);
        return m.icon.bitmap;
    }

    /** Where a place falls on the view inside the camera's area, or null before any camera move. */
    private float[] point(LatLng at) {
        // Places are spread linearly by latitude, not by the Mercator projection that Play
        // services uses.
        if (camera == null || at == null) return null;
        double lat = camera.northeast.latitude - camera.southwest.latitude;
        double lng = camera.northeast.longitude - camera.southwest.longitude;
        float w = view.getWidth() - 2f * padding, h = view.getHeight() - 2f * padding;
        float x = padding + (float) (lng == 0 ? w / 2 : (at.longitude - camera.southwest.longitude) / lng * w);
        float y = padding + (float) (lat == 0 ? h / 2 : (camera.northeast.latitude - at.latitude) / lat * h);
        return new float[]{x, y};
    }

    private void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            Bitmap icon = icon(m);
            float[] p = point(m.getPosition());
            if (icon != null && p != null && Math.abs(x - p[0]) <= icon.getWidth() / 2f && y <= p[1] && y >= p[1] - icon.getHeight()) {
                // The listener's answer is ignored; on Play services, false also centres the map
                // on the marker and shows its info window.
                if (markerClick != null) markerClick.onMarkerClick(m);
                return;
            }
        }
        if (cameraMove != null) cameraMove.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        if (mapClick != null && camera != null) {
            float w = view.getWidth() - 2f * padding, h = view.getHeight() - 2f * padding;
            mapClick.onMapClick(new LatLng(
                    camera.northeast.latitude - (y - padding) / h * (camera.northeast.latitude - camera.southwest.latitude),
                    camera.southwest.longitude + (x - padding) / w * (camera.northeast.longitude - camera.southwest.longitude)));
        }
    }
}
