package transport2;

/** Turns a value of type T into a value of type U. */
public interface Transformer<T, U> {

  /**
   * Transforms the given payload.
   *
   * @param payload The payload to transform
   * @return The transformed value
   */
  U transform(T payload);
}
