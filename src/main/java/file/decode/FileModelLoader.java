/*
 * Decodes a File into itself: decode ignores the requested size and wraps the source File
 * unchanged in a FileResource.
 */
package file.decode;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.ResourceDecoder;

public class FileModelLoader implements ResourceDecoder<File, File> {
  @Override
  public Resource<File> decode(File source, int width, int height) {
    return new FileResource(source);
  }

  @Override
  public String getId() {
    return "";
  }
}
