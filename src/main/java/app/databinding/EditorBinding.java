/*
 * Binds an editor layout with a web-based text area, an attachments toolbar, a status icon and an
 * included error-text layout. Four setters store their values and each marks a dirty bit. An
 * observed ObservableBoolean in slot 0 and the holder's observable attachments list in slot 2 also
 * mark bits when they change. executeBindings derives two groups from the bits: the toolbar, fed
 * with the list, the remove listener and the negated enabled flag; and the icon's visibility,
 * taken from the visible flag. The included error binding is invalidated, checked for pending work
 * and executed alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState.AttachmentRemoveListener;
import app.bindings.LayoutBindings2;
import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.TouchyEditableWebView;
import com.dorvalin.threads.attachment.Attachment;
import viewmodel2.AttachmentHolder;

public class EditorBinding extends WebEditorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 of the root layout includes form_field_error_text, and its binding is placed in
        // mapped slot 4; label and editText are plain id lookups in slots 5 and 6.
        includes.setIncludes(1, new String[] {"form_field_error_text"}, new int[] {4}, new int[] {R.layout.form_field_error_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label, 5);
        viewsWithIds.put(R.id.editText, 6);
    }
    // dirty flag
    private  long dirtyFlags = -1;

    public EditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private boolean onAttachmentsChanged(ObservableArrayList<Attachment> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFormChanged(FormFieldErrorTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding counts as pending work for this binding, so a
        // waiting error update is not skipped.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of both masks in executeBindings, so
                // both groups run.
                dirtyFlags = 0x40L;
        }
        // The included binding is reset as well, so a full rebind also covers its views.
        errorView.invalidateAll();
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onFormChanged((FormFieldErrorTextBinding) object, fieldId);
            case 2 :
                return onAttachmentsChanged((ObservableArrayList<Attachment>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setEnabled((ObservableBoolean) variable);
        }
        else if (126 == variableId) {
            setRemoveListener((AttachmentRemoveListener) variable);
        }
        else if (13 == variableId) {
            setHolder((AttachmentHolder) variable);
        }
        else if (140 == variableId) {
            setVisible((Boolean) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flagNot = false;
        int savingViewVISIBLEViewGONE = 0;
        ObservableBoolean flag = mEnabled;
        AttachmentRemoveListener settings = mRemoveListener;
        AttachmentHolder form = mHolder;
        java.lang.Boolean saving = mVisible;
        ObservableArrayList<Attachment> formAttachments = null;

        // Mask 0x5d is bits 0x1, 0x4, 0x8, 0x10 and 0x40: the enabled flag, the attachments list,
        // the remove listener, the holder and invalidate-all.
        if ((dirtyFlags & 0x5dL) != 0) {

            if (flag != null) {
                // read flag.get()
                flagNot = flag.get();
            }
                if (form != null) {
                    // read form.getAttachments()
                    formAttachments = form.getAttachments();
                }
                // Re-registers slot 2 on the holder's current attachments list, so adds and
                // removes in that list call onAttachmentsChanged; a null holder passes null.
                updateRegistration(2, formAttachments);


            // The value is negated after it is read, so a null or false enabled flag gives true
            // and a true flag gives false; the toolbar binding receives the negated value.
            flagNot = !flagNot;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // safeUnbox turns a null visible value into false, so the icon stays GONE until
                // setVisible(true); for example, true gives View.VISIBLE.
                boolean savingUnboxed = ViewDataBinding.safeUnbox(saving);
                if ((dirtyFlags & 0x60L) != 0) {
                    if (savingUnboxed) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read saving ? View.VISIBLE : View.GONE
                    savingViewVISIBLEViewGONE = savingUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.icon.setVisibility(savingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5dL) != 0) {
            LayoutBindings2.setAttachments(this.toolbar, formAttachments, null, settings, flagNot);
        }
        // Runs the included error binding's pending updates after this binding's own views are
        // set.
        executeBindingsOn(this.errorView);
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): errorView
        flag 2 (0x4L): form.attachments
        flag 3 (0x8L): settings
        flag 4 (0x10L): form
        flag 5 (0x20L): saving
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): saving is false
        flag 8 (0x100L): saving is true
    flag mapping end*/

    @Override
    public void setEnabled(ObservableBoolean Loading) {
        // Slot 0 is registered before the value is stored, so later set() calls on this
        // ObservableBoolean mark bit 0x1 through onFlagChanged.
        updateRegistration(0, Loading);
        this.mEnabled = Loading;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRemoveListener(AttachmentRemoveListener Settings) {
        this.mRemoveListener = Settings;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setHolder(AttachmentHolder Form) {
        this.mHolder = Form;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean Saving) {
        this.mVisible = Saving;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    private final LinearLayout root;

    private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the three observation slots, 0 to 2, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (LinearLayout) bindings[2], (TouchyEditableWebView) bindings[6], (FormFieldErrorTextBinding) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[1]
            );
        this.icon.setTag(null);
        this.toolbar.setTag(null);
        // Links the included error binding to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.errorView);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
