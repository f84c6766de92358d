/*
 * Stand-in for Google's map host (Play services' map renderer can't run here), for the tests and the
 * start command: a GoogleMap, and the marker icon and camera factories, over delegates that draw
 * nothing and keep every PolylineOptions and MarkerOptions the app adds, in order.
 */
package com.brirolor.maswearpro.host.maps;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.List;

public class GoogleMapHost {

    /** A ready map; what the app adds to it goes into drawn. */
    public static GoogleMap newMap(List<Object> drawn) {
        BitmapDescriptorFactory.zza(delegate(zze.class, drawn));
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, drawn));
        return new GoogleMap(delegate(IGoogleMapDelegate.class, drawn));
    }

    private static <T> T delegate(Class<T> type, List<Object> drawn) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (args != null && args.length == 1 && (args[0] instanceof PolylineOptions || args[0] instanceof MarkerOptions)) {
                drawn.add(args[0]);
            }
            Class<?> result = method.getReturnType();
            if (result.isInterface()) {
                return delegate(result, drawn);
            }
            // Every other call returns zero, false or null, or, for an interface, another
            // recording delegate. Nothing is rendered, unlike a real map.
            return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
        }));
    }
}
