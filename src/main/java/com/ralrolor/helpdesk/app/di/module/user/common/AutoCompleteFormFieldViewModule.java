/*
 * A Dagger module for an auto-complete form field. It is parameterised by the form type passed to
 * its constructor. Its single provides method combines that type with the home and ticket
 * controllers, the scheduler and the event bus into a ViewModelProvider.Factory for
 * AutoCompleteFormFieldViewModel.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.formfields.AutoCompleteFormFieldViewModel;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AutoCompleteFormFieldViewModule {

    /**
     * Fixed when the module is built and reused for every view model factory this module creates.
     * Getting a different type requires a separate module instance.
     */
    private final AutoCompleteFormField.AutoCompleteFormType type;

    /**
     * Dagger cannot construct this module on its own, because it needs a type argument. It has to
     * be instantiated and supplied explicitly.
     */
    public AutoCompleteFormFieldViewModule(AutoCompleteFormField.AutoCompleteFormType type) {
        super();
        this.type = type;
    }

    /**
     * The view model factory receives the ticket controller before the home controller, which is
     * the reverse of this method's parameter order. The stored type is passed last.
     */
    @Provides
    ViewModelProvider.Factory viewModel(HomeController homeController,
                                        TicketController ticketController,
                                        SchedulerProvider schedulerProvider,
                                        EventBus eventBus) {
        return new AutoCompleteFormFieldViewModel.Factory(
                ticketController,
                homeController,
                schedulerProvider,
                eventBus,
                type);
    }

}
