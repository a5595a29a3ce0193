/*
 * Binds one date-filter option shown as a card: the option's label and hint texts, an icon chosen
 * from the option id and selection state, and a selected background on the root card. The item is
 * set through setContact (id 34) and its selected ObservableBoolean is registered as local field
 * 0. Toggling that flag therefore repaints only the icon and background. A tap on the card calls
 * the listener set through setListener (id 57), passing the current item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DateFilterOptionBinding extends ContactItemBinding implements app.handler.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are no id-only views, so mapBindings finds all four views by layout tag alone.
        viewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackhandler1;

    public DateFilterOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private DateFilterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.hintText.setTag(null);
        this.filterIcon.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackhandler1 = new app.handler.ClickHandler(this, 1);
        // The all-bindings bit makes the first pass attach the click handler and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Field id 0 is the whole-object change that the selected flag reports when set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable app.taskdetail.DateFilterItem.DateFilterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new listener changes no views;
            // the click path reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable app.taskdetail.DateFilterItem Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // 0x4 is in both masks, so a new item refreshes the texts, icon and background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void handleListenerClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time. The item is passed as it is, even when null; the tap
        // does nothing only when no listener is set.
        app.taskdetail.DateFilterItem.DateFilterListener listener = mListener;
        app.taskdetail.DateFilterItem contact = mContact;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSelected(contact);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setListener((app.taskdetail.DateFilterItem.DateFilterListener) variable);
        }
        else if (34 == variableId) {
            setContact((app.taskdetail.DateFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so changes made during this pass raise fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String capNameText = null;
        app.taskdetail.DateFilterItem contact = mContact;
        androidx.databinding.ObservableBoolean selected = null;
        com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption contactFilterOption = null;
        java.lang.String capNameName = null;
        com.dorvalin.ralrolor.backend.ServiceTaskDateFilter valueTextId = null;
        boolean selectedGet = false;

        // 0xd covers selection, item or all bindings. For example, a toggle sets 0x1: 0x1 & 0xd is
        // nonzero but 0x1 & 0xc is 0, so the icon and background update while the texts keep their
        // values.
        if ((dirtyFlags & 0xdL) != 0) {

                if (contact != null) {
                    // read contact.getSelected()
                    selected = contact.getSelected();
                    // read contact.getFilterOption()
                    contactFilterOption = contact.getFilterOption();
                }
                // Re-registers local field 0 on the current item's flag so later toggles come back
                // through onChangeSelected.
                updateRegistration(0, selected);

                if (selected != null) {
                    // read contact.getSelected().get()
                    selectedGet = selected.get();
                }

                if (contactFilterOption != null) {
                    // read contact.getFilterOption().getId()
                    valueTextId = contactFilterOption.getId();
                }
            // The label and hint come from the option and change only when the item is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if(contactFilterOption != null) {
                    // read contact.getFilterOption().getDisplayHint()
                    capNameName = contactFilterOption.getDisplayHint();
                    // read contact.getFilterOption().getDisplayLabel()
                    capNameText = contactFilterOption.getDisplayLabel();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            app.adapters.TextBindingAdapter.setText(this.hintText, capNameName);
            app.adapters.TextBindingAdapter.setText(this.labelText, capNameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no item, the icon gets a null id and false, and the card is drawn as
            // unselected.
            app.bindings.TicketBindings.setDateFilterIcon(this.filterIcon, valueTextId, selectedGet);
            app.bindings.CardBindings.setSelectedBackground(this.mboundView0, selectedGet);
        }
        // The click handler is attached only on a full invalidation; it needs no rebinding because
        // handleListenerClick reads the fields when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackhandler1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact.selected
        flag 1 (0x2L): listener
        flag 2 (0x4L): contact
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
