/*
 * Gives a RequesterFormFragment its Application, AttachmentController, FdClient and
 * RequesterFormUseCase by writing four package-visible fields directly. Each setter touches one
 * field and checks nothing, so the order of calls is free and a null argument is simply stored.
 */
package com.ralrolor.helpdesk.forms;

import android.app.Application;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

public final class RequesterFormFragmentInjector {
  public static void injectApplication(RequesterFormFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectAttachmentController(RequesterFormFragment instance,
      AttachmentController attachmentController) {
    instance.attachmentController = attachmentController;
  }

  public static void injectFdClient(RequesterFormFragment instance, FdClient client) {
    instance.client = client;
  }

  public static void injectRequesterFormUseCase(RequesterFormFragment instance,
      RequesterFormUseCase requesterFormUseCase) {
    instance.requesterFormUseCase = requesterFormUseCase;
  }
}
