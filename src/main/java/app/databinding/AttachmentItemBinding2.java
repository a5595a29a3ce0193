/*
 * Binds one attachment card: the image view shows a picture loaded from the listener's file-detail
 * URI, the icon is visible only while the listener's selected flag is true, and taps on the image
 * or icon call the view model's onSelect or onDeselect. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose inputs changed. The selected ObservableBoolean
 * is watched through local field slot 0 and is registered again on each pass that recomputes it.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemViewModel;
import app.bindings.IconBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import com.dorvalin.attachment.common.model.AttachmentFileDetail;

public class AttachmentItemBinding2 extends SimpleImageBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the watched selected flag changed, 2 means a new listener was set, and 4 means a
     * full rebind; the constructor's -1 is replaced by 4 in invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttachmentItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers three tagged views into an array: index 0 is the card root, 1 the
        // image and 2 the icon. There are no includes or id-only views, so both static tables are
        // null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AttachmentItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        icon = (ImageView) bindings[2];
        icon.setTag(null);
        imageView.setTag(null);
        setRootTag(view);
        mCallback4 = new ClickHandler(this, 2);
        // The source ids choose the branch in onClick: 2 is the icon (deselect) and 1 is the
        // image (select).
        mCallback5 = new ClickHandler(this, 1);
        // The initial value 4 passes every mask in executeBindings, so the first pass wires the
        // click listeners, loads the image and sets icon visibility.
        invalidateAll();
    }

    /**
     * Returning true makes the base class schedule a rebind; any field id other than 0 is ignored
     * and triggers nothing.
     */
    private boolean onChangeDetailSelected(ObservableBoolean obj, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 4 alone satisfies the 7, 6 and 4
            // masks, so no pending work is dropped.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailSelected((ObservableBoolean) obj, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, @Nullable View mock) {
        AttachmentItemViewModel attachmentItemViewModel;
        switch (sourceId) {
            case 1:
                attachmentItemViewModel = mListener;
                if (!(attachmentItemViewModel != null)) {
                    return;
                }
                attachmentItemViewModel.onSelect(mock, attachmentItemViewModel);
                return;
            case 2:
                attachmentItemViewModel = mListener;
                if (!(attachmentItemViewModel != null)) {
                    return;
                }
                attachmentItemViewModel.onDeselect(mock, attachmentItemViewModel);
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setListener((AttachmentItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AttachmentItemViewModel listener = this.mListener;
        long changedFlags = 7L & dirtyFlags;
        boolean selected = false;
        ObservableBoolean detailSelected = null;
        Uri fileDetailUri = null;
        if (changedFlags != 0L) {
            // The URI is read only when the listener changed or on a full rebind. When the flags
            // equal 1 it stays null, but the image load below is skipped by the same 6 mask, so
            // the picture is not cleared.
            if ((dirtyFlags & 6L) != 0L) {
                AttachmentFileDetail fileDetail;
                if (listener != null) {
                    fileDetail = listener.getFileDetail();
                } else {
                    fileDetail = null;
                }
                if (fileDetail != null) {
                    fileDetailUri = fileDetail.getUri();
                } else {
                    fileDetailUri = null;
                }
            } else {
                fileDetailUri = null;
            }
            if (listener != null) {
                detailSelected = listener.getSelected();
            }
            // Points slot 0 at the current listener's selected observable, so later changes arrive
            // through onFieldChange as bit 1; with no listener the observable is null and selected
            // stays false.
            updateRegistration(0, detailSelected);
            if (detailSelected != null) {
                selected = detailSelected.get();
            }
        }
        if (changedFlags != 0L) {
            ViewBindings.setVisible(this.icon, selected);
        }
        if ((4L & dirtyFlags) != 0L) {
            this.icon.setOnClickListener(this.mCallback4);
            this.imageView.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 6L) != 0L) {
            IconBindings.loadImage(this.imageView, fileDetailUri);
        }
    }

    @Override
    public void setListener(@Nullable AttachmentItemViewModel handler) {
        // Bit 2 makes the next pass reread both the URI and the selected flag from the new
        // listener.
        this.mListener = handler;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
}
