/*
 * Turns an ImageResourceWrapper into a GlideDrawable resource. Bitmaps go to the injected bitmap
 * transcoder, and a GIF resource passes through unchanged.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import app.image.gif.ImageResourceWrapper;
import com.bumptech.glide.load.engine.Resource;

public class GifBitmapWrapperDrawableTranscoder implements ResourceTranscoder<ImageResourceWrapper, GlideDrawable> {
  private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> transcoder;

  public GifBitmapWrapperDrawableTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> transcoder) {
    this.transcoder = transcoder;
  }

  /**
   * The raw Resource casts bypass generics, so both the transcoded bitmap resource and the GIF
   * resource are treated as GlideDrawable resources with no runtime check at this point.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Resource<GlideDrawable> transcode(Resource<ImageResourceWrapper> toTranscode) {
    ImageResourceWrapper GlideResources = toTranscode.get();
    // The bitmap resource takes priority: when it is non-null, the GIF resource is never read;
    // when it is null, the GIF resource is returned even if it is also null.
    Resource<Bitmap> bitmapResource = GlideResources.getBitmapResource();

    // A bitmap resource is transcoded; otherwise the GIF resource is returned as it is.
    return bitmapResource != null
        ? (Resource<GlideDrawable>) (Resource) transcoder.transcode(bitmapResource)
        : (Resource<GlideDrawable>) (Resource) GlideResources.getGifResource();
  }

  @Override
  public String getId() {
    return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
  }
}
