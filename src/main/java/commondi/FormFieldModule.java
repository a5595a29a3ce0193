/*
 * Supplies a rich-text form field with a new attachment holder and a view model factory built from
 * the graph's attachment controller and schedulers.
 */
package commondi;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import viewmodel2.AttachmentHolder;
import viewmodel2.AttachmentViewModel;

/**
 * Input of UiComponent.formFieldInjector: gives RichTextFormField its attachment strip holder and
 * the factory of its AttachmentViewModel.
 */
public class FormFieldModule {

    /**
     * Each call returns a new holder that is not shared.
     */
    public AttachmentHolder createAttachmentHolder() {
        return new AttachmentHolder();
    }

    /**
     * Each call builds a new factory from the given controller and schedulers.
     */
    public ViewModelProvider.Factory createViewModelFactory(AttachmentController controller,
                                                           SchedulerProvider schedulerProvider) {
        return new AttachmentViewModel.AttachmentViewModelFactory(controller, schedulerProvider);
    }
}
