/*
 * Dagger module that binds SplashActivityViewModelImpl.Factory. It combines a Context fixed at
 * construction with four injected dependencies.
 */
package app.di;

import android.content.Context;

import app.onboarding.OnboardingPreferences;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import dagger.Module;
import dagger.Provides;
import com.dorvalin.rx.scheduler.SchedulerProvider;

@Module
public class SplashViewModelModule {

    private final Context context;

    /**
     * The Context must be supplied here, because createFactory takes none as a parameter.
     */
    public SplashViewModelModule(Context context) {
        this.context = context;
    }

    @Provides
    SplashActivityViewModelImpl.Factory createFactory(SchedulerProvider schedulerProvider, UserSession userSession, OnboardingPreferences settings, DeviceStore tokenStore) {
        // Returns a new Factory on every call.
        return new SplashActivityViewModelImpl.Factory(context, schedulerProvider, userSession, settings, tokenStore);
    }
}
