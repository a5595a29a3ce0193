package app.transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transcodes a resource of one type into a resource of another type.
 *
 * @param <Z> The type of the original resource.
 * @param <R> The type the resource is transcoded to.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Transcodes the given resource and returns the new resource.
   *
   * @param toTranscode The resource we want to transcode.
   */
  Resource<R> transcode(Resource<Z> toTranscode);

  /**
   * Identifier for this transcoder. Each implementation shown returns a constant string.
   */
  String getId();
}
