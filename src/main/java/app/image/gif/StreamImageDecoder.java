/*
 * Lets an InputStream be decoded by the ImageResourceWrapper decoder by wrapping it as a source
 * with no file descriptor.
 */
package app.image.gif;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

public class StreamImageDecoder implements load.ResourceDecoder<InputStream, ImageResourceWrapper> {

  private final load.ResourceDecoder<model.ImageVideoSource, ImageResourceWrapper> decoder;

  public StreamImageDecoder(
      load.ResourceDecoder<model.ImageVideoSource, ImageResourceWrapper> decoder) {
    this.decoder = decoder;
  }

  @Override public Resource<ImageResourceWrapper> decode(InputStream source, int width, int height)
      throws IOException {
    // With the stream set and no descriptor, ImageDecoder takes its stream path for any non-null
    // stream. The width and height are passed through unchanged.
    return decoder.decode(new model.ImageVideoSource(source, null), width, height);
  }

  @Override public String getId() {
    // Reuses the inner decoder's id, so stream and source decoding share one cache identity.
    return decoder.getId();
  }
}
