package transport2;

/**
 * Callback notified when an event could not be transported.
 */
public interface TransportErrorHandler {

  /**
   * Notifies that the event failed to be sent for the given cause.
   *
   * @param exception The exception that occurred while attempting to send the event
   */
  void onError(Exception exception);
}
