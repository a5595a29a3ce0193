package transport2;

/**
 * Creates senders that turn each payload into bytes with the given transformer, under the stated
 * encoding.
 */
public interface TransportFactory {

  /**
   * Creates a transport instance by name.
   *
   * @param name The name of the transport.
   * @param payloadType The type of the event payload
   * @param encoding How the event object is encoded in the transformed byte array from {@code
   *     transformer}
   * @param transformer How to transform the event payload into a given encoding
   * @return The transport implementation for this transport
   */
  <T> TransportSender<T> createSender(String name, Class<T> payloadType, Encoding encoding,
      Transformer<T, byte[]> transformer);
}
