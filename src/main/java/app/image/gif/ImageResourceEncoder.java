/*
 * Writes an ImageResourceWrapper to a stream by delegating to a bitmap encoder or a GIF encoder,
 * depending on which inner resource the wrapper holds. The cache id combines both encoders' ids.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

import gifimage.GifImage;

public class ImageResourceEncoder implements load.ResourceEncoder<ImageResourceWrapper> {

  private final load.ResourceEncoder<Bitmap> bitmapEncoder;
  private final load.ResourceEncoder<GifImage>         gifEncoder;
  private       String                       cacheKey;

  public ImageResourceEncoder(load.ResourceEncoder<Bitmap> bitmapEncoder,
      load.ResourceEncoder<GifImage> gifEncoder) {
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Override public boolean encode(Resource<ImageResourceWrapper> resource,
      OutputStream os) {
    ImageResourceWrapper wrapper = resource.get();
    Resource<Bitmap> bitmapResource = wrapper.getBitmapResource();
    // The bitmap is checked first. The wrapper guarantees the GIF resource is non-null whenever
    // the bitmap is null, so the else branch always has something to encode.
    if (bitmapResource != null) {
      return bitmapEncoder.encode(bitmapResource, os);
    } else {
      return gifEncoder.encode(wrapper.getGifResource(), os);
    }
  }

  @Override public String getId() {
    if (cacheKey == null) {
      // Computed once on first use, bitmap id first then GIF id; the order affects the resulting
      // key.
      cacheKey = bitmapEncoder.getId() + gifEncoder.getId();
    }
    return cacheKey;
  }
}
