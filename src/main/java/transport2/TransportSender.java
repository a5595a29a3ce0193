package transport2;

/**
 * Sends events whose payload type is T; only scheduleWithFailure takes a callback for failures.
 */
public interface TransportSender<T> {

  /**
   * Schedules the event for delivery.
   *
   * @param event The event to eventually send
   */
  void schedule(com.google.android.datatransport.Event<T> event);

  /**
   * Schedules the event for delivery.
   *
   * @param event The event to eventually send
   * @param callback The callback notified of failures
   */
  void scheduleWithFailure(com.google.android.datatransport.Event<T> event, TransportErrorHandler callback);
}
