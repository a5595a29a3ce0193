/*
 * Binder interface with a single cancel() operation that returns nothing.
 */
package app.playservices;

import android.os.IInterface;

public interface Cancelable extends IInterface {
    void cancel();
}
