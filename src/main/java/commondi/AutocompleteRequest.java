/*
 * Carries an auto-complete field's form type into the injection graph. From it, together with the
 * collaborators the graph supplies, it builds the view model factory for that field.
 */
package commondi;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

import viewmodel2.RequesterSearchViewModel;

/**
 * Input of UiComponent.autoCompleteFormFieldInjector: the kind of auto-complete field, which the
 * field's RequesterSearchViewModel searches for.
 */
public class AutocompleteRequest {
    /**
     * Fixed at construction. It is the only value this class adds to the factory's arguments.
     */
    private final AutoCompleteFormField.AutoCompleteFormType formType;

    public AutocompleteRequest(AutoCompleteFormField.AutoCompleteFormType formType) {
        this.formType = formType;
    }

    /**
     * Builds a new factory on each call, passing formType along with the given controller,
     * schedulers, event bus and client.
     */
    public ViewModelProvider.Factory createViewModelFactory(HomeController homeController,
                                                           SchedulerProvider schedulerProvider,
                                                           EventBus eventBus,
                                                           FdClient client) {
        return new RequesterSearchViewModel.RequesterSearchViewModelFactory(
                homeController, schedulerProvider, eventBus, formType, client);
    }
}
