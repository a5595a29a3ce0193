/*
 * Applies a bitmap transformation to whichever resource an ImageResourceWrapper holds. A bitmap is
 * transformed directly, and a GIF goes through a GifFrameTransformation built from the same bitmap
 * transformation and pool. A new wrapped resource is returned only when the transformation
 * produced a different object. Otherwise the input resource comes back unchanged.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import gifimage.GifFrameTransformation;
import gifimage.GifImage;

public class ImageResourceTransformation
    implements load.ResourceTransformation<ImageResourceWrapper> {

  private final load.ResourceTransformation<Bitmap> bitmapTransformation;
  private final load.ResourceTransformation<GifImage> gifTransformation;

  public ImageResourceTransformation(pool.BitmapPool bitmapPool,
      load.ResourceTransformation<Bitmap> bitmapTransformation) {
    // The GIF path is derived from the same bitmap transformation, so both kinds of image get the
    // same operation.
    this(bitmapTransformation, new GifFrameTransformation(bitmapTransformation, bitmapPool));
  }

  ImageResourceTransformation(load.ResourceTransformation<Bitmap> bitmapTransformation,
      load.ResourceTransformation<GifImage> gifTransformation) {
    this.bitmapTransformation = bitmapTransformation;
    this.gifTransformation = gifTransformation;
  }

  @Override public Resource<ImageResourceWrapper> transform(Resource<ImageResourceWrapper> resource,
                                                         int outWidth, int outHeight) {
    Resource<Bitmap>  bitmapResource      = resource.get().getBitmapResource();
    Resource<GifImage> gifResource         = resource.get().getGifResource();
    // The bitmap path wins when both checks could pass. With a null bitmap transformation, a
    // bitmap-holding wrapper skips the GIF branch because its GIF resource is null.
    if (bitmapResource != null && bitmapTransformation != null) {
      Resource<Bitmap> transformed = bitmapTransformation.transform(bitmapResource, outWidth, outHeight);
      // equals detects a transformation that returned its input. In that case no new wrapper is
      // built and the original resource is returned at the end.
      if (!bitmapResource.equals(transformed)) {
        ImageResourceWrapper wrapped =
            new ImageResourceWrapper(transformed, resource.get().getGifResource());
        return new ImageResource(wrapped);
      }
    } else if (gifResource != null && gifTransformation != null) {
      Resource<GifImage> transformed = gifTransformation.transform(gifResource, outWidth, outHeight);
      if (!gifResource.equals(transformed)) {
        ImageResourceWrapper wrapped =
            new ImageResourceWrapper(resource.get().getBitmapResource(), transformed);
        return new ImageResource(wrapped);
      }
    }
    return resource;
  }

  @Override public String getId() {
    // The id comes from the bitmap transformation alone, which the GIF path is also built from.
    return bitmapTransformation.getId();
  }
}
