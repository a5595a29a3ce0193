/*
 * Stand-in for Google Maps (play-services-maps' SupportMapFragment) on the host: Google Play services, which
 * draws maps, is not here, so the fragment never makes its map. getMapAsync hands the caller a GoogleMap whose
 * camera is a plain value: it goes where the app moves it and tells where it is. Nothing is drawn.
 */
package backend;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 15, 0, 0);

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // a camera update is the position it moves to
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (p, m, a) -> "newLatLngZoom".equals(m.getName())
                        ? ObjectWrapper.wrap(new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0)) : null));
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (p, m, a) -> {
                    if (m.getName().equals("getCameraPosition")) return camera;
                    if (m.getName().equals("getMaxZoomLevel")) return 21f;
                    if (m.getName().contains("Camera") && a != null && a[0] instanceof IObjectWrapper) {
                        Object to = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        if (to instanceof CameraPosition) camera = (CameraPosition) to;
                    }
                    Class<?> type = m.getReturnType();
                    if (type == boolean.class) return Boolean.FALSE;
                    if (type == float.class) return 0f;
                    return type == int.class ? (Object) 0 : null;
                }));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
