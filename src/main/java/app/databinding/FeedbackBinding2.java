/*
 * Keeps a feedback screen's views in step with four bound variables: checked, listener,
 * feedbackItem and loading. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * bits are set. Two observables are also watched: the attachments list of feedbackItem, registered
 * in slot 0 during executeBindings, and the loading ObservableBoolean, registered in slot 1 by
 * setLoading. Their changes arrive through onFieldChange and set bits the same way, and bit 32
 * means a full rebind and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentsUiState;
import com.dorvalin.threads.attachment.Attachment;

import app.attachment3.AttachmentItemUiState;
import app.bindings.IconBindings;
import app.bindings.LayoutBindings2;
import app.bindings.TicketTextBindings;

public class FeedbackBinding2 extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views that have an id but no binding expression, by index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.app_feed_back_title, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.feedBack, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 attachments list, 2 loading, 4 checked, 8 listener, 16 feedbackItem,
     * 32 full rebind. Outside the constructor every read and write happens under synchronized
     * (this).
     */
    private long mDirtyFlags;

    public FeedbackBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 4 are the views with
        // binding expressions, and slots 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets how many observable slots the base class keeps, matching the two slots used
        // by updateRegistration (0 for attachments, 1 for loading). The order of the casts must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (ScrollView) bindings[7]
                , (Toolbar) bindings[5]
        );
        // -1 marks everything dirty during construction; invalidateAll below narrows it to the
        // full-rebind bit 32 and schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, now that mapBindings has read them.
        this.heading.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.message.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the full-rebind bit set at construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: it replaces any narrower bits with 32, which every mask in
            // executeBindings includes, so all bound views are updated on the next pass.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private boolean onChangeAttachments(ObservableArrayList<Attachment> attachments, int fieldId) {
        // Only fieldId 0 dirties the list; any other fieldId returns false, and false means the
        // base class schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (1 << 0);
            }
            return true;
        }
        return false;

    }

    /**
     * Same rule as onChangeAttachments, but it sets bit 2, so only the message background is
     * recomputed.
     */
    private boolean onChangeLoading(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (1 << 1);
            }
            return true;
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the attachments list registered in executeBindings, and slot 1 is the loading
        // flag registered in setLoading; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeAttachments((ObservableArrayList<Attachment>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches by variable id to the typed setter. A value of the wrong type fails the cast
        // with ClassCastException, and an unknown id returns false and changes nothing.
        boolean valueSet = true;
        if (65 == variableId) {
            setChecked((Boolean) value);
        } else if (125 == variableId) {
            setListener((AttachmentItemUiState.AttachmentRemoveListener) value);
        } else if (14 == variableId) {
            setFeedbackItem((AttachmentsUiState) value);
        } else if (158 == variableId) {
            setLoading((ObservableBoolean) value);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs while the views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean checked = this.mChecked;
        AttachmentItemUiState.AttachmentRemoveListener listener = this.mListener;
        AttachmentsUiState feedbackItem = this.mFeedbackItem;
        ObservableBoolean loading = this.mLoading;
        ObservableArrayList<Attachment> feedbackItemGetAttachments = null;
        boolean checkedNot = false;
        int checkedVisibility = 0;
        boolean loadingGet = false;

        // bits 4 and 32: checked changed or full rebind
        if ((dirtyFlags & 0x24) != 0) {
            // safeUnbox turns a null checked into false. Example: null or false gives visibility 8
            // (GONE) and collapsed true, while true gives 0 (VISIBLE) and collapsed false.
            boolean checkedIsTrue = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x24) != 0) {
                dirtyFlags |= checkedIsTrue ? 128L : 64L;
            }
            // read !checked
            checkedNot = !checkedIsTrue;
            // read checked ? View.VISIBLE : View.GONE
            checkedVisibility = ((checkedIsTrue) ? 0 : 8);
        }

        // bits 1, 8, 16 and 32: attachments, listener, feedbackItem or full rebind
        if ((dirtyFlags & 0x39) != 0) {
            // With no feedbackItem the list stays null. Registering null in slot 0 drops the
            // watcher on any earlier list, so an old item's attachments no longer dirty this
            // binding.
            if (feedbackItem != null) {
                feedbackItemGetAttachments = feedbackItem.getAttachments();
            }
            // Re-registering on every pass keeps slot 0 pointed at the current item's list; a
            // later change to that list sets bit 1, which reruns this same block.
            updateRegistration(0, feedbackItemGetAttachments);
        }

        // bits 2 and 32: loading changed or full rebind
        if ((dirtyFlags & 0x22) != 0) {
            // A null loading object leaves loadingGet false, so setEnabledBackground receives
            // false.
            if (loading != null) {
                loadingGet = loading.get();
            }
        }

        if ((dirtyFlags & 0x24) != 0) {
            this.heading.setVisibility(checkedVisibility);
            IconBindings.setCollapsed(this.icon, checkedNot);
        }

        if ((dirtyFlags & 0x39) != 0) {
            // Rebuilds the container whenever the list, the listener or the whole item changes,
            // and on a full rebind.
            LayoutBindings2.setAttachments(this.container, feedbackItemGetAttachments, null, listener, true);
        }

        if ((dirtyFlags & 0x22) != 0) {
            TicketTextBindings.setEnabledBackground(this.message, loadingGet);
        }
    }

    @Override
    public void setFeedbackItem(@Nullable AttachmentsUiState feedbackItem) {
        // Sets only bit 16; the item's list is read and registered on the next executeBindings,
        // not here.
        this.mFeedbackItem = feedbackItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            // Bit 4 drives both the heading visibility and the icon's collapsed state.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AttachmentItemUiState.AttachmentRemoveListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 8 shares mask 0x39 with the list, so a new listener also rebuilds the attachment
            // views.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }


    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        // Registers the new ObservableBoolean in slot 1 before storing it, so later changes to it
        // reach onChangeLoading. Passing null clears the slot.
        updateRegistration(1, loading);
        this.mLoading = loading;
        synchronized (this) {
            this.mDirtyFlags |= (1 << 1);
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

}
