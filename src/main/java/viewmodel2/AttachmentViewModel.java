/*
 * Keeps the attachments chosen for a form in LiveData and emits a one-shot event for each removal.
 * addAttachments appends only entries not already present by equals. onRemoveAttachment deletes
 * one entry and is reached through the listener that getAttachmentActions returns. Both methods
 * change the list held in LiveData in place and then post that same instance, so observers get it
 * asynchronously on the main thread. Instances come only from the nested factory, because the
 * constructor is private.
 */
package viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.attachment3.AttachmentItemUiState;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.threads.attachment.Attachment;

import java.util.ArrayList;
import java.util.List;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import livedata.SingleLiveEvent;

public class AttachmentViewModel extends ViewModel implements AttachmentItemUiState.AttachmentRemoveListener {

  private final AttachmentController controller;
  private final SchedulerProvider schedulerProvider;
  private final MutableLiveData<List<Attachment>> attachmentsLiveData;
  private final SingleLiveEvent<Attachment> removeEvents;

  /**
   * Returns the new attachments that equal no existing one. For example, new [A,B,B] and existing
   * [A] give [B,B]: removeAll drops every A, but duplicates within the new list survive.
   */
  private List<Attachment> mergeAttachments(List<Attachment> newAttachments, List<Attachment> existingAttachments) {
    ArrayList<Attachment> list = new ArrayList<>(newAttachments);
    list.removeAll(existingAttachments);
    return list;
  }


  @Override
  public void onRemoveAttachment(Attachment attachment) {
    // Does nothing until a list has been set. Otherwise it removes the first equal entry, reposts
    // the list and posts the attachment as a removal event, even when no entry matched.
    List<Attachment> currentAttachments = attachmentsLiveData.getValue();
    if (currentAttachments != null){
      currentAttachments.remove(attachment);
      attachmentsLiveData.postValue(currentAttachments);
      removeEvents.postValue(attachment);
    }
  }

  public SingleLiveEvent<Attachment> getRemoveEvents() {
    return removeEvents;
  }

  public MutableLiveData<List<Attachment>> getAttachmentsLiveData() {
    return attachmentsLiveData;
  }

  public void addAttachments(List<Attachment> attachments) {
    List<Attachment> existingAttachments;
    if (attachmentsLiveData.getValue() != null) {
      existingAttachments = attachmentsLiveData.getValue();
    } else {
      existingAttachments = new ArrayList<>();
    }
    // postValue delivers later, so getValue shows this addition only after the main thread handles
    // the posted value.
    existingAttachments.addAll(mergeAttachments(attachments, existingAttachments));
    attachmentsLiveData.postValue(existingAttachments);
    }

  private AttachmentViewModel(AttachmentController controller, SchedulerProvider schedulerProvider) {
    this.controller = controller;
    this.schedulerProvider = schedulerProvider;
    new io.reactivex.disposables.CompositeDisposable();
    this.attachmentsLiveData = new MutableLiveData<>();
    this.removeEvents = new SingleLiveEvent<>();
  }

  public AttachmentItemUiState.AttachmentRemoveListener getAttachmentActions() {
    return this;
  }

  public static class AttachmentViewModelFactory implements ViewModelProvider.Factory {

    private final AttachmentController controller;
    private final SchedulerProvider schedulerProvider;

    public AttachmentViewModelFactory(AttachmentController controller, SchedulerProvider schedulerProvider) {
      this.controller = controller;
      this.schedulerProvider = schedulerProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom accepts AttachmentViewModel or any supertype such as ViewModel itself,
      // and any other class is rejected.
      if (!modelClass.isAssignableFrom(AttachmentViewModel.class)) {
        throw new IllegalArgumentException("Unknown class name");
      }
      return (T) new AttachmentViewModel(controller, schedulerProvider);
    }
  }
}
