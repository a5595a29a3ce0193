/*
 * Exposes ReplyAttachmentModule.createPresenter as a Provider. The module, given to the
 * constructor or to create, is the only state, and get() delegates to the static provideInstance.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ErrorUiState from createPresenter. Each get() yields a new instance wrapping
 * the module's single callback.
 */
public final class ReplyAttachmentPresenterFactory implements Provider<ErrorUiState> {
    private final ReplyAttachmentModule module;

    public ReplyAttachmentPresenterFactory(ReplyAttachmentModule attachmentModule) {
        this.module = attachmentModule;
    }

    public static ReplyAttachmentPresenterFactory create(ReplyAttachmentModule attachmentModule) {
        return new ReplyAttachmentPresenterFactory(attachmentModule);
    }

    public static ErrorUiState provideInstance(ReplyAttachmentModule attachmentModule) {
        // A null from createPresenter throws a NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNull(attachmentModule.createPresenter());
    }

    @Override
    public ErrorUiState get() {
        return provideInstance(module);
    }
}
