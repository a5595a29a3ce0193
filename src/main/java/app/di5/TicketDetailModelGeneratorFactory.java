/*
 * Supplies a TicketDetailModelGenerator built by the module from a Context. It resolves the
 * Context provider again on every get and rejects a null result with NullPointerException.
 */
package app.di5;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of {@link TicketDetailModelGenerator}, created by {@link TicketDetailModule}.
 */
public final class TicketDetailModelGeneratorFactory implements Provider {
  private final app.di5.TicketDetailModule module;

  /**
   * Read lazily: context.get() runs only inside get, never at construction.
   */
  private final Provider<Context> context;

  public TicketDetailModelGeneratorFactory(
      app.di5.TicketDetailModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static TicketDetailModelGeneratorFactory create(
      app.di5.TicketDetailModule module, Provider<Context> context) {
    return new TicketDetailModelGeneratorFactory(module, context);
  }

  public static TicketDetailModelGenerator provideInstance(
      app.di5.TicketDetailModule module, Context context) {
    return Preconditions.checkNotNull(module.createModelGenerator(context));
  }

  @Override
  public TicketDetailModelGenerator get() {
    // Each call invokes createModelGenerator again, so whether callers share one generator depends
    // on what that module method returns.
    return provideInstance(module, context.get());
  }
}
