/*
 * Binder interface under the descriptor string used below. Its stub base class turns an IBinder
 * into an ObjectWrapper.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    public abstract static class ObjectWrapperStub extends BaseStub
            implements ObjectWrapper {

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder gives null. A binder whose local interface already implements
         * ObjectWrapper is returned as that object; any other binder is wrapped in an
         * ObjectWrapperProxy.
         */
        @androidx.annotation.RecentlyNonNull
        public static ObjectWrapper asInterface(@androidx.annotation.RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localIInterface =
                    binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localIInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localIInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }

}
