/*
 * Decodes an image source into an ImageResourceWrapper that holds either a bitmap or a GIF. A
 * source with a stream is buffered, its header is sniffed, and GIFs go to the GIF decoder.
 * Anything else, or a GIF the decoder rejects, falls back to the bitmap decoder. A pooled byte
 * array backs the buffered stream for one decode and is returned in a finally block. Single-frame
 * GIFs are turned into a plain bitmap resource, so only animated ones stay as GIFs.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

import gifimage.GifImage;

public class ImageDecoder implements load.ResourceDecoder<model.ImageVideoSource, ImageResourceWrapper> {

  /**
   * Stateless defaults shared by every instance created through the public constructor.
   */
  private static final ImageTypeReader    defaultParser        = new ImageTypeReader();
  private static final BufferedStreamFactory defaultStreamFactory = new BufferedStreamFactory();
  private final load.ResourceDecoder<model.ImageVideoSource, Bitmap> bitmapDecoder;
  private final load.ResourceDecoder<InputStream, GifImage>         gifDecoder;
  private final pool.BitmapPool                      bitmapPool;
  private final ImageTypeReader              headerParser;
  private final BufferedStreamFactory        streamFactory;
  /**
   * Built lazily on the first getId() call and reused afterwards.
   */
  private       String                       cacheId;

  public ImageDecoder(load.ResourceDecoder<model.ImageVideoSource, Bitmap> bitmapDecoder,
      load.ResourceDecoder<InputStream, GifImage> gifDecoder, pool.BitmapPool bitmapPool) {
    this(bitmapDecoder, gifDecoder, bitmapPool, defaultParser, defaultStreamFactory);
  }

  /**
   * The package-private constructor lets same-package code swap the header reader and the stream
   * wrapper.
   */
  ImageDecoder(load.ResourceDecoder<model.ImageVideoSource, Bitmap> bitmapDecoder,
      load.ResourceDecoder<InputStream, GifImage> gifDecoder, pool.BitmapPool bitmapPool,
      ImageTypeReader headerParser, BufferedStreamFactory streamFactory) {
    this.bitmapDecoder = bitmapDecoder;
    this.gifDecoder = gifDecoder;
    this.bitmapPool = bitmapPool;
    this.headerParser = headerParser;
    this.streamFactory = streamFactory;
  }

  @Override public Resource<ImageResourceWrapper> decode(model.ImageVideoSource source, int width, int height)
      throws IOException {
    final util.ByteArrayPool byteArrayPool = util.ByteArrayPool.get();
    // This array is the buffer behind the RecyclableBufferedInputStream, so it must outlive
    // decodeSource. It is released only after decoding has finished.
    final byte[] tempBytes = byteArrayPool.getBytes();
    ImageResourceWrapper image;
    try {
      image = decodeSource(source, width, height, tempBytes);
    } finally {
      // Runs even when decoding throws, so the pool always gets its array back.
      byteArrayPool.releaseBytes(tempBytes);
    }
    // Returns null rather than a resource when neither the GIF path nor the bitmap path produced
    // an image.
    return image != null ? new ImageResource(image) : null;
  }

  private ImageResourceWrapper decodeSource(model.ImageVideoSource source, int width, int height,
      byte[] bytes) throws IOException {
    // Sources with no stream skip header sniffing and go straight to the bitmap decoder.
    return source.getStream() != null ? decodeStream(source, width, height, bytes)
        : decodeBitmap(source, width, height);
  }

  private ImageResourceWrapper decodeBitmap(model.ImageVideoSource source, int width, int height)
      throws IOException {
    ImageResourceWrapper result = null;
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height);
    if (bitmapResource != null) {
      result = new ImageResourceWrapper(bitmapResource, null);
    }
    return result;
  }

  private ImageResourceWrapper decodeGif(InputStream source, int width, int height)
      throws IOException {
    ImageResourceWrapper result = null;
    // The decoded GIF's frame count decides the shape of the result. For example, 3 frames keep
    // the GIF resource, while 1 frame becomes a BitmapResource of the first frame, tied to the
    // pool.
    Resource<GifImage> decoded = gifDecoder.decode(source, width, height);
    if (decoded != null) {
      final GifImage gifData = decoded.get();
      if (gifData.getFrameCount() > 1) {
        result = new ImageResourceWrapper(null, decoded);
      } else {
        final bitmap.BitmapResource bitmapResource =
            new bitmap.BitmapResource(gifData.getFirstFrame(), bitmapPool);
        result = new ImageResourceWrapper(bitmapResource, null);
      }
    }
    return result;
  }

  private ImageResourceWrapper decodeStream(model.ImageVideoSource source, int width, int height,
      byte[] bytes) throws IOException {
    ImageResourceWrapper result = null;
    InputStream bufferedStream = streamFactory.wrapStream(source.getStream(), bytes);
    // Marking with a 2048-byte limit and resetting after the header read rewinds the stream. The
    // chosen decoder then reads from the first byte; a header read past that limit would make
    // reset fail.
    bufferedStream.mark(2048);
    ImageHeaderParser.ImageType type = headerParser.readImageType(bufferedStream);
    bufferedStream.reset();
    if (type == ImageHeaderParser.ImageType.GIF) {
      result = decodeGif(bufferedStream, width, height);
    }
    // Covers two cases: non-GIF input, and GIF input the GIF decoder returned null for. Both get
    // the already-rewound buffered stream plus the original file descriptor.
    if (result == null) {
      result =
          decodeBitmap(new model.ImageVideoSource(bufferedStream, source.getFileDescriptor()), width, height);
    }
    return result;
  }

  @Override public String getId() {
    if (cacheId == null) {
      // The two decoder ids are concatenated, GIF first. Changing either decoder changes the
      // combined key.
      cacheId = gifDecoder.getId() + bitmapDecoder.getId();
    }
    return cacheId;
  }

  /**
   * Seam around ImageHeaderParser, so header detection can be replaced through the package-private
   * constructor.
   */
  static class ImageTypeReader {

    public ImageHeaderParser.ImageType readImageType(InputStream is) throws IOException {
      return new ImageHeaderParser(is).getType();
    }
  }

  /**
   * Seam around RecyclableBufferedInputStream, so the buffering stream can be replaced through the
   * package-private constructor.
   */
  static class BufferedStreamFactory {

    public InputStream wrapStream(InputStream is, byte[] buffer) {
      return new RecyclableBufferedInputStream(is, buffer);
    }
  }
}
