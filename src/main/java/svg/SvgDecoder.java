package svg;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG document from a stream, for the marketplace app icons that
 * app.svg.SvgDrawableTranscoder then draws. A document that does not parse fails the load.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

  @Override
  public Resource<SVG> decode(InputStream source, int width, int height) throws IOException {
    try {
      return new SimpleResource<SVG>(SVG.getFromInputStream(source));
    } catch (SVGParseException e) {
      throw new IOException("Cannot load SVG from stream", e);
    }
  }

  @Override
  public String getId() {
    return "svg.SvgDecoder";
  }
}
