/*
 * Builds a new DeepLinkViewModel2.Factory around the given EventBus on each createViewModel call;
 * FilterViewModelProvider is its caller.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DeepLinkViewModel2;

import org.greenrobot.eventbus.EventBus;

public class FilterViewModelModule {

	ViewModelProvider.Factory createViewModel(EventBus eventBus) {
		return new DeepLinkViewModel2.Factory(eventBus);
	}
}
