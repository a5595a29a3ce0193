/*
 * Fills DeepLinkActivity's injectable fields with an event bus, a context, a
 * ViewModelProvider.Factory, an error UI state and a progress flag. injectMembers resolves each
 * provider in turn and writes the value through a per-field static helper. The activity must be
 * injected before it reads any of these fields, because until then they hold whatever default they
 * were declared with.
 */
package com.ralrolor.helpdesk.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.bralelio.errors.ErrorUiState;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * The five providers map one for one to the five fields set in injectMembers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<ObservableFlag> progressUiStateProvider;

  public DeepLinkActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ObservableFlag> progressUiStateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ObservableFlag> progressUiStateProvider) {
    return new DeepLinkActivity_MembersInjector(eventBusProvider, contextProvider, factoryProvider, errorUiStateProvider, progressUiStateProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Providers are resolved in this order, so if one throws, the fields after it stay unset while
    // the earlier ones are already assigned.
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
  }

  /**
   * Each static helper writes a single field directly, so a caller can set one field without the
   * others.
   */
  public static void injectEventBus(DeepLinkActivity instance, EventBus eventBus) {
    // A direct field write from this class requires the field to be visible within the package,
    // that is, not private.
    instance.eventBus = eventBus;
  }

  public static void injectContext(DeepLinkActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectFactory(DeepLinkActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectErrorUiState(DeepLinkActivity instance, ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectProgressUiState(DeepLinkActivity instance,
      ObservableFlag progressUiState) {
    // The progress state is typed as ObservableFlag, so whatever the provider returns must be that
    // type.
    instance.progressUiState = progressUiState;
  }
}
