/*
 * Holds one attachment's file detail and a bindable selected flag, and reports select and deselect
 * actions to a listener. onSelect and onDeselect set the flag first and then call the listener, so
 * the listener reads the new state; setSelected changes the flag without calling the listener.
 */
package app.attachment3;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.attachment.common.model.AttachmentFileDetail;

public class AttachmentItemViewModel {
    private final AttachmentFileDetail fileDetail;
    private final ObservableBoolean selected;
    private final AttachmentItemListener listener;

    public AttachmentItemViewModel(AttachmentFileDetail fileDetail, AttachmentItemListener listener) {
        this.listener = listener;
        this.fileDetail = fileDetail;
        this.selected = new ObservableBoolean(false);
    }

    public AttachmentFileDetail getFileDetail() {
        return fileDetail;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    /**
     * A null listener throws here after the flag has already changed.
     */
    public void onSelect(View v, AttachmentItemViewModel itemViewModel) {
        selected.set(true);
        listener.onItemSelected(itemViewModel);
    }

    public void onDeselect(View v, AttachmentItemViewModel itemViewModel) {
        selected.set(false);
        listener.onItemDeselected(itemViewModel);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public interface AttachmentItemListener {
        void onItemSelected(AttachmentItemViewModel itemViewModel);

        void onItemDeselected(AttachmentItemViewModel itemViewModel);
    }
}
