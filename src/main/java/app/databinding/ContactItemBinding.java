/*
 * Abstract data binding for a contact row. It keeps the three row views passed to its constructor.
 * The concrete subclass's setters store the contact and its select listener and schedule the
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.contact.ContactApiModel;

public abstract class ContactItemBinding extends ViewDataBinding {

    public final TextView nameView;

    public final ImageView avatarView;

    public final TextView subtitleView;

    protected ContactApiModel mContact;

    protected ContactApiModel.SelectListener mContactInfo;

    /**
     * The views are fixed at construction. _localFieldCount goes straight to ViewDataBinding,
     * which sizes its table of observable registrations from it.
     */
    protected ContactItemBinding(Object _bindingComponent, View root, int _localFieldCount,
    TextView nameView,
    ImageView avatarView,
    TextView subtitleView) {
        super(_bindingComponent, root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
    }

    public abstract void setContact(ContactApiModel contact);

    public abstract void setContactInfo(ContactApiModel.SelectListener contactInfo);
}
