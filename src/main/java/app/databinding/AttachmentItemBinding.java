/*
 * Binds one attachment card: an AttachmentItemUiState supplies the content type, name, URL and
 * removability shown in the thumbnail, title, subtitle and remove icon. Taps on the card and on
 * the remove icon go back to that same model. Setters and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks a new model and 0x2 a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.threads.model.ContentType;

import app.attachment3.AttachmentItemUiState;
import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;
import app.callback.ClickHandler;

public class AttachmentItemBinding extends CardBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    @NonNull
    private final View.OnClickListener primaryClickListener;
    @NonNull
    private final View.OnClickListener secondaryClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, the
     * full-rebind bit, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AttachmentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an array of five views that the private constructor below casts by
        // index 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Source id 1 comes from the listener on the container and calls the model's onClick; id 2
     * comes from the remove icon and calls onRemove. Other ids and a null model do nothing. The
     * model is read at tap time, so replacing it needs no listener change.
     */
    @Override
    public final void onClick(final int sourceId, @Nullable final View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final AttachmentItemUiState cardModel = this.cardModel;
                if (cardModel != null) {
                    cardModel.onRemove(view, cardModel);
                }
            }
        }
        else {
            final AttachmentItemUiState cardModel2 = this.cardModel;
            if (cardModel2 != null) {
                cardModel2.onClick(view, cardModel2);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only variable id 12 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (12 == variableId) {
            this.setCardModel((AttachmentItemUiState) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter running during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AttachmentItemUiState cardModel = this.cardModel;
        long modelDirty = dirtyFlags & 0x3L;
        ContentType contentType = null;
        int removeVisibility = 0;
        String url;
        String name;
        if (modelDirty != 0L) {
            boolean removable;
            if (cardModel != null) {
                removable = cardModel.isRemovable();
                url = cardModel.getUrl();
                contentType = cardModel.getContentType();
                name = cardModel.getName();
            }
            else {
                name = null;
                url = null;
                contentType = null;
                removable = false;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= removable ? 8L : 4L;
            }
            // A null model counts as not removable, so the remove icon gets 8 (GONE); a removable
            // model leaves it at 0 (VISIBLE).
            if (!removable) {
                removeVisibility = 8;
            }
        }
        else {
            name = null;
            url = null;
        }
        // Example: after setCardModel only bit 0x1 is set, so icon, texts and visibility update
        // here, but the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0L) {
            IconBindings.setAttachmentIcon(this.thumbnail, contentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            this.removeIcon.setVisibility(removeVisibility);
            TicketTextBindings.setLinkedText(this.subtitleText, url);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.container.setOnClickListener(this.primaryClickListener);
            this.removeIcon.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public void setCardModel(@Nullable final AttachmentItemUiState cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private AttachmentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.removeIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the sourceId values onClick switches on; the listeners are attached only
        // on a full rebind.
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
