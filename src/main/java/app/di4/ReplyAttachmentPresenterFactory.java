package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActivityComponent from createPresenter. Each get() yields a new instance wrapping
 * the module's single callback.
 */
public final class ReplyAttachmentPresenterFactory implements Provider<ActivityComponent> {
    private final ReplyAttachmentModule module;

    public ReplyAttachmentPresenterFactory(ReplyAttachmentModule attachmentModule) {
        this.module = attachmentModule;
    }

    public static ReplyAttachmentPresenterFactory create(ReplyAttachmentModule attachmentModule) {
        return new ReplyAttachmentPresenterFactory(attachmentModule);
    }

    public static ActivityComponent provideInstance(ReplyAttachmentModule attachmentModule) {
        return Preconditions.checkNotNull(attachmentModule.createPresenter());
    }

    @Override
    public ActivityComponent get() {
        return provideInstance(module);
    }
}
