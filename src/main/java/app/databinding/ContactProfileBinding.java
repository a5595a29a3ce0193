/*
 * Binds a ContactState to a header with two profile views and a typing-indicator line. setContact
 * stores the state and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. executeBindings then
 * takes and clears the bits under the lock, reads six contact fields and pushes them into both
 * profiles, the second profile's visibility and the typing text. No observable fields are
 * registered, so changes inside an already-set ContactState appear only after setContact or
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.bindings.ViewBindings;
import app.contact.ContactModel.ContactState;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.customviews.TypingTextView;

public class ContactProfileBinding extends TypingTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ProfileView firstProfile;
    private final ProfileView secondProfile;
    // dirty flag
    private  long dirtyFlags = -1;

    public ContactProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the container, slots 1 and 2 are the
        // profiles and slot 3 is the typing text, matching the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only one this binding accepts; any other id returns false, so
        // callers know the value was not applied.
        if (25 == variableId) {
            setContact((ContactState) variable);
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
            // Copying and zeroing under the lock means a setContact that arrives during the view
            // updates sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean contactSecondVisible = false;
        java.lang.String contactFirstTitle = null;
        java.lang.String contactTypingText = null;
        java.lang.String contactSecondTitle = null;
        java.lang.String contactSecondSubtitle = null;
        java.lang.String contactFirstSubtitle = null;
        ContactState contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null contact every local keeps its default: both profiles get null titles
                // and subtitles, the second profile gets visible=false and the typing text gets
                // null.
                if (contact != null) {
                    contactSecondVisible = contact.secondVisible;
                    contactFirstTitle = contact.firstTitle;
                    contactTypingText = contact.typingText;
                    contactSecondTitle = contact.secondTitle;
                    contactSecondSubtitle = contact.secondSubtitle;
                    contactFirstSubtitle = contact.firstSubtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            IconBindings.setProfileData(this.firstProfile, contactFirstTitle, null, contactFirstSubtitle);
            ViewBindings.setVisible(this.secondProfile, contactSecondVisible);
            IconBindings.setProfileData(this.secondProfile, contactSecondTitle, null, contactSecondSubtitle);
            TextViewBindingAdapter.setText(this.typingText, contactTypingText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void setContact(ContactState Contact) {
        this.mContact = Contact;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private ContactProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TypingTextView) bindings[3]
            );
        this.firstProfile = (ProfileView) bindings[1];
        this.firstProfile.setTag(null);
        this.secondProfile = (ProfileView) bindings[2];
        this.secondProfile.setTag(null);
        this.container.setTag(null);
        this.typingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
