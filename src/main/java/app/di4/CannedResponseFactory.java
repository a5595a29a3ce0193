/*
 * Builds a ViewModelProvider.Factory by resolving five dependency Providers and passing their
 * values, with the module, to CannedResponseModule.createViewModel. The providers are stored
 * unresolved, so nothing is looked up until get() runs. get() then routes through the static
 * provideViewModelFactory, which rejects a null result. create mirrors the constructor argument
 * for argument.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class CannedResponseFactory implements Provider<ViewModelProvider.Factory> {

  private final CannedResponseModule module;
  /**
   * Held as Providers rather than values, so the module can be wired before these dependencies
   * exist.
   */
  private final Provider<Context> context;
  private final Provider<EventBus> eventBus;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<AttachmentPicker> attachmentUtil;
  private final Provider<CannedResponseUseCase> cannedUseCase;

  public CannedResponseFactory(CannedResponseModule module, Provider<Context> context,
      Provider<EventBus> eventBus, Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachmentPicker> attachmentUtil, Provider<CannedResponseUseCase> cannedUseCase) {
    this.module = module;
    this.context = context;
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    this.attachmentUtil = attachmentUtil;
    this.cannedUseCase = cannedUseCase;
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      CannedResponseModule instance, Context context, EventBus eventBus,
      SchedulerProvider schedulerProvider, AttachmentPicker attachmentUtil, CannedResponseUseCase crUc) {
    // The argument order must match createViewModel's parameter list. checkNotNull throws
    // NullPointerException instead of letting a null factory escape.
    return Preconditions.checkNotNull(instance.createViewModel(context, eventBus, schedulerProvider, attachmentUtil, crUc));
  }

  public static CannedResponseFactory create(CannedResponseModule module,
      Provider<Context> context, Provider<EventBus> eventBus,
      Provider<SchedulerProvider> schedulerProvider, Provider<AttachmentPicker> attachmentUtil, Provider<CannedResponseUseCase> cannedUseCase) {
    return new CannedResponseFactory(module, context, eventBus, schedulerProvider, attachmentUtil, cannedUseCase);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves all five providers again. Whether two factories share an EventBus or use
    // case therefore depends on how those providers are scoped, not on this class.
    return provideViewModelFactory(module, context.get(), eventBus.get(), schedulerProvider.get(), attachmentUtil.get(), cannedUseCase.get());
  }
}
