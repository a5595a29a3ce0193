/*
 * Keeps attachments in one observable list whose instance never changes, so bindings to
 * getAttachments stay valid while replaceAll clears it and then refills it in place.
 */
package viewmodel2;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.threads.attachment.Attachment;

import java.util.List;

public class AttachmentHolder {
  private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();

  public ObservableArrayList<Attachment> getAttachments() {
    return attachments;
  }

  public void replaceAll(List<Attachment> newAttachments) {
    attachments.clear();
    attachments.addAll(newAttachments);
  }
}
