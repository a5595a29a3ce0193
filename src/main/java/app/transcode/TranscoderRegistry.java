package app.transcode;

import java.util.HashMap;
import java.util.Map;

import app.util.ClassPairKey;

/**
 * A registry of transcoders, keyed by the resource class and the transcoded class.
 */
public class TranscoderRegistry {
  /**
   * Keyed by the pair of resource class and transcode class. Registering the same pair again
   * replaces the earlier transcoder, as HashMap.put does.
   */
  private final Map<ClassPairKey, ResourceTranscoder<?, ?>> transcoders = new HashMap<>();
  /**
   * A single static key is reused for every lookup, so getTranscoder allocates no key. It is
   * shared by all registry instances, so it may only be changed inside the synchronized block.
   */
  private static final ClassPairKey sharedKey = new ClassPairKey();

  /**
   * Adds the given transcoder to the registry for the given resource and transcode classes.
   *
   * @param resourceClass The class that can be transcoded.
   * @param transcodeClass The class the original resource can be transcoded to.
   * @param transcoder The transcoder to register to perform the transcoding.
   * @param <Z> The type of resource the transcoder can transcode from.
   * @param <R> The type of resource the transcoder can transcode to.
   */
  public <Z, R> void register(
      Class<Z> resourceClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
    transcoders.put(new ClassPairKey(resourceClass, transcodeClass), transcoder);
  }

  /**
   * Returns the transcoder registered for the given classes, or a transcoder that returns its
   * input when both classes are equal.
   *
   * @param resourceClass The class of resource that will be transcoded.
   * @param transcodedClass The class of the resource we'd like to receive.
   * @param <Z> The current type of the resource that will be transcoded.
   * @param <R> The type of the resource we'd like to transcode the original resource to.
   * @throws IllegalArgumentException if no transcoder is registered for the given classes.
   */
  @SuppressWarnings("unchecked")
  public <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      Class<Z> resourceClass, Class<R> transcodedClass) {
    // Equal classes always get the identity transcoder, even if a transcoder was registered for
    // that exact pair.
    if (resourceClass.equals(transcodedClass)) {
      return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
    }

    ResourceTranscoder<?, ?> result;
    synchronized (sharedKey) {
      sharedKey.set(resourceClass, transcodedClass);

      // The get must happen under the same lock as set. Otherwise another thread could reset the
      // shared key in between.
      result = transcoders.get(sharedKey);
    }
    if (result == null) {
      throw new IllegalArgumentException(
          "No transcoder registered for " + resourceClass + " and " + transcodedClass);
    }
    //noinspection unchecked
    return (ResourceTranscoder<Z, R>) result;
  }
}
