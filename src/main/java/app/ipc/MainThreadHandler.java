/*
 * Plain Handler subclass; the Looper passed in, not the class name, decides its thread.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
	public MainThreadHandler(Looper looper) {
		super(looper);
	}

	public MainThreadHandler(Looper looper, Callback callback) {
		super(looper, callback);
	}
}
