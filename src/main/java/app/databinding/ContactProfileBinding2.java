/*
 * Binds one contact row made of a linear root, a profile view and a name text. Setting the contact
 * or the listener sets a dirty bit and requests a rebind; executeBindings then pushes the
 * contact's name, colour code and avatar URL to the views. A click on the root reaches onClick,
 * which passes the current contact to the current listener, so the listener is read at click time
 * rather than bound to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.callback.ClickHandler;
import app.settings.ContactModel;
import app.settings.StringEventHub;
import com.ralrolor.helpdesk.ui.common.ProfileView;

public class ContactProfileBinding2 extends  ItemSelectionBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ProfileView profileView;
    @NonNull
    private final TextView nameText;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ContactProfileBinding2(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings fills a three-slot array; slots 0, 1 and 2 must hold the root, profile view
        // and name text, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactProfileBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view.
        this.root.setTag(null);
        this.profileView = (ProfileView) bindings[1];
        this.profileView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once with callback id 1; executeBindings attaches it to the root only on a full
        // invalidation.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactModel itemViewModel = this.mItemViewModel;
        // 0x6 means a new contact or a full invalidation. With a null contact, the name, colour and
        // avatar stay null and are still written, which clears the row.
        long modelDirty = 0x6L & dirtyFlags;
        String avatarUrl = null;
        String colorCode;
        String name;

        if (modelDirty != 0L && itemViewModel != null) {
            name = itemViewModel.getName();
            avatarUrl = itemViewModel.getAvatarUrl();
            colorCode = itemViewModel.getColorCode();
        } else {
            colorCode = null;
            name = null;
        }
        // Only the full-invalidation bit 0x4 attaches the listener, since the listener object is
        // final and never changes after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.root.setOnClickListener(clickListener);
        }
        if (modelDirty != 0L) {
            IconBindings.setProfileData(this.profileView, avatarUrl, colorCode, name);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    // runs on UI thread
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        StringEventHub.HubListener itemListener = this.mItemListener;
        ContactModel itemViewModel = this.mItemViewModel;

        // A click with no listener does nothing; with a listener, a null contact is still passed
        // on.
        if (itemListener != null) {
            itemListener.onEvent(itemViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (57 == variableId) {
            setItemListener((StringEventHub.HubListener) variable);
        }
        else if (155 == variableId) {
            setItemViewModel((ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable StringEventHub.HubListener listener) {
        this.mItemListener = listener;
        synchronized(this) {
            // No view depends on bit 0x1 alone, because onClick reads the listener field when a
            // click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable ContactModel contact) {
        this.mItemViewModel = contact;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the profile view and
            // name; a contact with a null avatar URL passes null for the URL alongside its name
            // and colour code.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
}
