/*
 * Adapts an ImageResourceWrapper to Glide's Resource interface. Recycling and size are forwarded
 * to whichever of the wrapper's two inner resources is present.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

import gifimage.GifImage;

public class ImageResource implements Resource<ImageResourceWrapper> {

    private final ImageResourceWrapper imageWrapper;

    public ImageResource(ImageResourceWrapper imageWrapper) {
        // Fails fast with NullPointerException, so recycle, get and getSize never have to check
        // for a missing wrapper.
        this.imageWrapper = Objects.requireNonNull(imageWrapper, "Data must not be null");
    }

    @Override
    public void recycle() {
        // Both branches are checked independently. The wrapper ensures only one is set, so exactly
        // one inner resource gets recycled.
        final Resource<Bitmap> bitmap = imageWrapper.getBitmapResource();
        if (bitmap != null) {
            bitmap.recycle();
        }
        final Resource<GifImage> gif = imageWrapper.getGifResource();
        if (gif != null) {
            gif.recycle();
        }
    }

    @Override
    public ImageResourceWrapper get() {
        return imageWrapper;
    }

    @Override
    public int getSize() {
        // Reports the size of the one inner resource the wrapper holds.
        return imageWrapper.getSize();
    }
}
