package app.transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transcoder that does nothing and returns its input.
 *
 * @param <Z> The type of the resource to be transcoded.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One instance serves every Z because the class holds no state and transcode only returns its
   * argument.
   */
  private static final UnitTranscoder<?> instance = new UnitTranscoder<>();

  /**
   * Get a singleton instance of this class.
   *
   * @param <Z> The data type provided as both input and output resource type.
   */
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // The unchecked cast cannot fail at runtime: generics are erased and transcode never inspects
    // the resource.
    return (ResourceTranscoder<Z, Z>) instance;
  }

  /**
   * Returns the given resource unchanged.
   *
   * @param toTranscode The resource to return.
   */
  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode) {
    return toTranscode;
  }

  @Override
  public String getId() {
    return "";
  }
}
