package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.bitmap.GlideBitmapDrawable;
import app.bitmap.GlideBitmapDrawableResource;
import bitmap.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a decoded bitmap in a GlideBitmapDrawable built with the given Resources.
 */
public class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
  private final Resources resources;
  private final BitmapPool bitmapPool;

  public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
    this.resources = resources;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
    GlideBitmapDrawable drawable = new GlideBitmapDrawable(resources, toTranscode.get());
    // The pool goes to the new resource. The input resource is not released or recycled here.
    return new GlideBitmapDrawableResource(drawable, bitmapPool);
  }

  @Override
  public String getId() {
    return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
  }
}
