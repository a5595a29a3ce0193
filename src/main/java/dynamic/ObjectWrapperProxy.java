/*
 * Client-side proxy for an ObjectWrapper binder, tagged with the same interface descriptor as the
 * stub.
 */
package dynamic;

import android.os.IBinder;

import binder.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy
        implements ObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
