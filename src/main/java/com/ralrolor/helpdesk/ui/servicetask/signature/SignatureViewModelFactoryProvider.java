/*
 * Supplies a ViewModelProvider.Factory for the signature screen on demand. get() pulls a Context,
 * a SignatureController and a SchedulerProvider from their providers and passes them, with the
 * module, to provideViewModelFactory, which asks the module's createFactory for the factory. The
 * static create and provideViewModelFactory let callers build the provider, or the factory itself,
 * without holding an instance.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class SignatureViewModelFactoryProvider implements Provider<ViewModelProvider.Factory> {
    private final SignatureViewModelProvider module;

    private final Provider<Context> contextProvider;

    private final Provider<SignatureController> repositoryProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public SignatureViewModelFactoryProvider(SignatureViewModelProvider module, Provider<Context> contextProvider, Provider<SignatureController> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static SignatureViewModelFactoryProvider create(SignatureViewModelProvider module, Provider<Context> contextProvider, Provider<SignatureController> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new SignatureViewModelFactoryProvider(module, contextProvider, repositoryProvider, schedulerProviderProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException if createFactory returns
     * null, so callers never receive a null factory from here.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SignatureViewModelProvider module, Context context, SignatureController repository, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.createFactory(context, repository, schedulerProvider));
    }

    /**
     * All three dependencies are resolved again on each call. Whether a new factory results
     * depends on createFactory and on how those providers are scoped.
     */
    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, contextProvider.get(), repositoryProvider.get(), schedulerProviderProvider.get());
    }
}
