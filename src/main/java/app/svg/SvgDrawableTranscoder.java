/*
 * Converts a decoded SVG into a PictureDrawable wrapped in a Glide resource by rendering the SVG
 * into a Picture.
 */
package app.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

/**
 * Transcodes an SVG resource into a displayable {@link
 * android.graphics.drawable.PictureDrawable}.
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

  public SvgDrawableTranscoder() {
  }

  @Override
  public Resource<PictureDrawable> transcode(Resource<SVG> input) {
    SVG svg = input.get();
    // Rendering happens on every transcode call; nothing here caches the Picture between calls.
    Picture picture = svg.renderToPicture();
    PictureDrawable pd = new PictureDrawable(picture);
    return new SimpleResource<PictureDrawable>(pd);
  }

  @Override
  public String getId() {
    return "";
  }
}
