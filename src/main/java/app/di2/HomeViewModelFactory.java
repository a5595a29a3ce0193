package app.di2;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.home.AbstractHomeViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;

/**
 * Dagger module that provides the factory for a custom implementation
 * of {@link ViewModelProvider.Factory}.
 */
public class HomeViewModelFactory {

    /**
     * Provides the {@link AbstractHomeViewModelImpl.HomeViewModelFactory} instance for creating
     * the [HomeViewModel].
     * @param ralrolorSdk client passed to the factory.
     * @param application application reference.
     * @return instance of [AbstractHomeViewModelImpl.HomeViewModelFactory].
     */
    ViewModelProvider.Factory createHomeViewModelFactory(FdClient ralrolorSdk,
                                                             Application application) {
        // A new factory is built on every call. The method is package-private, so only code in
        // app.di2 can reach it.
        return new AbstractHomeViewModelImpl.HomeViewModelFactory(ralrolorSdk, application);
    }
}
