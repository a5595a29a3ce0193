/*
 * Decodes a File by opening it as an InputStream and passing that stream, with the same width and
 * height, to a wrapped stream decoder. Opening goes through a FileInputOpener, which is the shared
 * default unless the package-private constructor supplies another.
 */
package file.decode;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;

public class FileStreamDecoder<T> implements ResourceDecoder<File, T> {
  private static final FileInputOpener DEFAULT_OPENER = new FileInputOpener();
  private ResourceDecoder<InputStream, T> streamDecoder;
  private final FileInputOpener opener;

  public FileStreamDecoder(ResourceDecoder<InputStream, T> decoder) {
    this(decoder, DEFAULT_OPENER);
  }

  @Override
  public Resource<T> decode(File source, int width, int height) throws IOException {
    InputStream is = null;
    // If the file is missing, open throws FileNotFoundException before any decoding starts; is
    // then stays null, so the finally block has nothing to close.
    try {
      is = opener.open(source);
      return streamDecoder.decode(is, width, height);
    } finally {
      // The stream is closed as soon as the inner decoder returns, so the returned Resource must
      // not read from it later. A failure on close is swallowed so that it cannot replace the
      // decode result or the decode exception.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
    }
  }

  FileStreamDecoder(ResourceDecoder<InputStream, T> decoder, FileInputOpener opener) {
    this.streamDecoder = decoder;
    this.opener = opener;
  }

  @Override
  public String getId() {
    return "";
  }

  static class FileInputOpener {
    public InputStream open(File file) throws FileNotFoundException {
      return new FileInputStream(file);
    }
  }
}
