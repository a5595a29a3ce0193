/*
 * Bundles the Glide codecs for loading File results: a StreamEncoder for source streams, a shared
 * default resource encoder, a file decoder that passes the File through unchanged, and a stream
 * decoder that refuses to decode. Each getter returns the same object on every call.
 */
package file.decode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.model.StreamEncoder;

import java.io.File;
import java.io.InputStream;

import glideprovider.ModelLoaderRegistry;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import glideload.SourceEncoder;
import glideresource.DefaultResourceEncoder;

public class FileStreamModule implements ModelLoaderRegistry<InputStream, File> {

  /**
   * The field is static, so every module instance hands out one shared refusing decoder.
   */
  private static final UnsupportedStreamDecoder STREAM_DECODER = new UnsupportedStreamDecoder();

  private final ResourceDecoder<File, File> fileModelLoader = new FileModelLoader();
  private final SourceEncoder<InputStream> streamFetcherFactory = new StreamEncoder();

  @Override
  public SourceEncoder<InputStream> getSourceEncoder() {
    return streamFetcherFactory;
  }

  @Override
  public ResourceEncoder<File> getResourceEncoder() {
    return DefaultResourceEncoder.get();
  }

  @Override
  public ResourceDecoder<InputStream, File> getStreamDecoder() {
    return STREAM_DECODER;
  }

  @Override
  public ResourceDecoder<File, File> getFileDecoder() {
    return fileModelLoader;
  }

  private static class UnsupportedStreamDecoder implements ResourceDecoder<InputStream, File> {
    @Override
    public Resource<File> decode(InputStream source, int width, int height) {
      // This always throws an Error, which is not an Exception, so catch (Exception e) blocks
      // above it will not intercept it. The only ways past it are to avoid this call or to swap in
      // another decoder.
      throw new Error("You cannot decode a File from an InputStream by default," +
              " try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or " +
              "#decoder(ResourceDecoder) to replace this Decoder");
    }

    @Override
    public String getId() {
      return "";
    }
  }
}
