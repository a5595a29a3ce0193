/*
 * Exposes the FreshId login ViewModelProvider.Factory as a javax.inject Provider, holding one
 * Provider for each of the six dependencies plus the module. get() resolves every provider and
 * passes the values to the static provide method. That method delegates to
 * FreshIdLoginViewModelModule.createFreshIdLoginViewModel. Preconditions.checkNotNull sits between
 * the module and the caller, so a null factory surfaces as a NullPointerException here rather than
 * later.
 */
package app.di.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the FreshId login ViewModel factory. The field order here matches the parameter order of the static provide
 * method.
 */
public final class FreshIdLoginViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    private final FreshIdLoginViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<LoginController> loginControllerProvider;

    private final Provider<FdClient> fdClientProvider;

    private final Provider<FdUserManager> userManagerProvider;

    public FreshIdLoginViewModelProviderFactory(FreshIdLoginViewModelModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LoginController> loginControllerProvider, Provider<FdClient> fdClientProvider, Provider<FdUserManager> userManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.loginControllerProvider = loginControllerProvider;
        this.fdClientProvider = fdClientProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Takes the client before the user manager, matching the module method. The module itself
     * reorders the two for the FreshIdLoginViewModelImpl.Factory constructor, so nothing needs
     * swapping at this level.
     */
    public static ViewModelProvider.Factory provideFreshIdLoginViewModelFactory(FreshIdLoginViewModelModule module, Context context, EventBus eventBus, SchedulerProvider schedulerProvider, LoginController loginController, FdClient fdClient, FdUserManager userManager) {
        return Preconditions.checkNotNull(module.createFreshIdLoginViewModel(context, eventBus, schedulerProvider, loginController, fdClient, userManager));
    }

    /**
     * Only stores the seven references; no provider is resolved until get() runs.
     */
    public static FreshIdLoginViewModelProviderFactory create(FreshIdLoginViewModelModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LoginController> loginControllerProvider, Provider<FdClient> fdClientProvider, Provider<FdUserManager> userManagerProvider) {
        return new FreshIdLoginViewModelProviderFactory(module, contextProvider, eventBusProvider, schedulerProvider, loginControllerProvider, fdClientProvider, userManagerProvider);
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers are resolved left to right in field order on every call. Nothing is stored, so
        // two calls give two separate factory objects, each wrapping a new
        // FreshIdLoginViewModelImpl.Factory built by the module.
        return provideFreshIdLoginViewModelFactory(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), loginControllerProvider.get(), fdClientProvider.get(), userManagerProvider.get());
    }
}
