/*
 * Supplies a SolutionArticlesState from TimeEntryModule.createUtil, which builds a new one with no
 * arguments on each call; none of the module's stored context, subject, tag or flags affect the
 * result.
 */
package app.di4;

import app.settings.SolutionArticlesState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeEntryUtilFactory implements Provider<SolutionArticlesState> {
  private final TimeEntryModule module;

  public TimeEntryUtilFactory(TimeEntryModule module) {
    this.module = module;
  }

  @Override
  public SolutionArticlesState get() {
    return provideUtil(module);
  }

  public static TimeEntryUtilFactory create(TimeEntryModule module) {
    return new TimeEntryUtilFactory(module);
  }

  public static SolutionArticlesState provideUtil(TimeEntryModule instance) {
    return Preconditions.checkNotNull(instance.createUtil());
  }
}
