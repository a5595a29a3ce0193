/*
 * Keeps one observable list of attachment item view models, whose content replaceItems swaps in a
 * clear-then-add step.
 */
package app.attachment3;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class AttachmentList {
    private final ObservableArrayList<AttachmentItemViewModel> items;

    public AttachmentList() {
        items = new ObservableArrayList<>();
    }

    public ObservableArrayList<AttachmentItemViewModel> getItems() {
        return items;
    }

    /**
     * Passing getItems() itself leaves the list empty, since clear runs first; a null list throws
     * only after the clear.
     */
    public void replaceItems(List<AttachmentItemViewModel> attachmentItemViewModels) {
        items.clear();
        items.addAll(attachmentItemViewModels);
    }
}
