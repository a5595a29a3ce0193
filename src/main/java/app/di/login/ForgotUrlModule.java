package app.di.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel;
import com.dorvalin.ralrolor.backend.network.NetworkManager;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLApi;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainRepository;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainRepositoryImpl;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainUseCase;

/**
 * Provides the forgot-URL screen's collaborators: the lookup repository over ForgotURLApi and the
 * view-model factory. Every method builds a new instance per call.
 */
public class ForgotUrlModule {

    /** The accounts service that mails an email's helpdesk URLs; asked before any helpdesk domain is known. */
    static final String ACCOUNTS_HOST = "accounts.localhost";

    ForgotURLDomainRepository provideForgotUrlDomainViewModelFactory(NetworkManager networkManager) {
        return new ForgotURLDomainRepositoryImpl((email, continuation) -> {
            networkManager.initialize(ACCOUNTS_HOST, null);
            return networkManager.createService(ForgotURLApi.class).forgotHelpdeskURL(email, continuation);
        });
    }

    ViewModelProvider.Factory provideForgotUrlViewModelFactory(ForgotURLDomainUseCase forgotUrlDomainUseCase) {
        return new ForgotURLHelpDeskViewModel.ForgotUrlViewModelFactory(forgotUrlDomainUseCase);
    }
}
