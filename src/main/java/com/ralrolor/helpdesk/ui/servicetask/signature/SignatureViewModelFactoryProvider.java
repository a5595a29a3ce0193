package com.ralrolor.helpdesk.ui.servicetask.signature;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Each get() resolves the three dependency providers and asks the module for a new factory.
 */
public final class SignatureViewModelFactoryProvider implements InstanceProvider<ViewModelProvider.Factory> {
    private final SignatureViewModelProvider module;

    private final InstanceProvider<Context> contextProvider;

    private final InstanceProvider<SignatureController> repositoryProvider;

    private final InstanceProvider<SchedulerProvider> trackerProvider;

    public SignatureViewModelFactoryProvider(SignatureViewModelProvider module, InstanceProvider<Context> contextProvider, InstanceProvider<SignatureController> repositoryProvider, InstanceProvider<SchedulerProvider> trackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static SignatureViewModelFactoryProvider create(SignatureViewModelProvider module, InstanceProvider<Context> contextProvider, InstanceProvider<SignatureController> repositoryProvider, InstanceProvider<SchedulerProvider> trackerProvider) {
        return new SignatureViewModelFactoryProvider(module, contextProvider, repositoryProvider, trackerProvider);
    }

    /**
     * The module's result is passed through checkNotNull before it is handed to callers.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SignatureViewModelProvider module, Context context, SignatureController repository, SchedulerProvider tracker) {
        return Preconditions.checkNotNull(module.createFactory(context, repository, tracker));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The values are pulled from the providers on every call, so each provider's scoping
        // decides whether the context, controller and scheduler are shared between factories.
        return provideViewModelFactory(module, contextProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }
}
