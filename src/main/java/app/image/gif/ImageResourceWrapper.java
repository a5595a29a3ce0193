/*
 * Stores one Glide resource, bitmap or GIF, and checks the one-of-two rule in its constructor. The
 * encoder, the transformation and recycling all branch on whichever getter is non-null.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import gifimage.GifImage;

/**
 * Holds either a bitmap resource or a gif resource, never both.
 */
public class ImageResourceWrapper {

    private final Resource<Bitmap> bitmapResource;
    private final Resource<GifImage> gifResource;

    public ImageResourceWrapper(Resource<Bitmap> bitmapResource, Resource<GifImage> gifResource) {

        // Rejecting both lets consumers test the bitmap first and assume the GIF otherwise.
        if (bitmapResource != null && gifResource != null) {
            throw new IllegalArgumentException(
                    "Can only contain either a bitmap resource or a gif resource, not both");
        }

        // Rejecting neither means getSize and the encoder's fallback branch never meet two nulls.
        if (bitmapResource == null && gifResource == null) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }

        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public Resource<Bitmap> getBitmapResource() {
        return bitmapResource;
    }

    public Resource<GifImage> getGifResource() {
        return gifResource;
    }

    /**
     * Returns the size of the one resource the constructor allowed.
     */
    public int getSize() {
        if (bitmapResource != null) {
            return bitmapResource.getSize();
        } else {
            return gifResource.getSize();
        }
    }
}
