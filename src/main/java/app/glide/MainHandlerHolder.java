package app.glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.os.Handler;
import android.os.Looper;

import decode.VectorResourceDecoder;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Creates a {@link Handler} on the main looper when constructed; the arguments are not kept.
 */
public final class MainHandlerHolder {

    /**
     * Constructor.
     *
     * @param vectorResourceDecoder unused.
     * @param bitmapPool unused.
     * @param decodeFormat unused.
     */
    public MainHandlerHolder(VectorResourceDecoder vectorResourceDecoder, BitmapPool bitmapPool,
            DecodeFormat decodeFormat) {
        // Looper.getMainLooper() is usable from any thread, so this constructor does not have to
        // run on the main thread.
        new Handler(Looper.getMainLooper());
    }
}
