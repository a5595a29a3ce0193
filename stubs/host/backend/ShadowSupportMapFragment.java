/*
 * Stand-in for Google Maps (play-services-maps' SupportMapFragment) on the host: Google Play services, which
 * draws maps, is not here, so the fragment never makes its map. getMapAsync hands the caller a GoogleMap whose
 * camera is a plain value: it goes where the app moves it and tells where it is. Nothing is drawn, and the
 * fragment makes no Play services delegate (each of its lifecycle steps would ask Play services, which is not here).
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

    @org.robolectric.annotation.RealObject
    private SupportMapFragment fragment;

    @Implementation
    protected void onInflate(android.app.Activity activity, android.util.AttributeSet attrs, android.os.Bundle saved) {
        called();
    }

    @Implementation
    protected void onCreate(android.os.Bundle saved) {
        called();
    }

    @Implementation
    protected void onStart() {
        called();
    }

    @Implementation
    protected void onResume() {
        called();
    }

    @Implementation
    protected void onPause() {
        called();
    }

    @Implementation
    protected void onStop() {
        called();
    }

    @Implementation
    protected void onDestroyView() {
        called();
    }

    @Implementation
    protected void onDestroy() {
        called();
    }

    @Implementation
    protected void onSaveInstanceState(android.os.Bundle out) {
    }

    @Implementation
    protected android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent, android.os.Bundle saved) {
        return new android.widget.FrameLayout(inflater.getContext());
    }

    /** As the fragment's own super call does: the host checks that it ran. */
    private void called() {
        try {
            java.lang.reflect.Field field = androidx.fragment.app.Fragment.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.set(fragment, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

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
