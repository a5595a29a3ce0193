/*
 * Declares the views and variables an avatar binding exposes: a subclass passes in the inflated
 * root and its one ImageView, which is kept as a public field, and must implement setters for an
 * AgentActionListener style, a Boolean enabled flag and a ProfileModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.settings.AgentProfileState;
import app.settings.ProfileModel;

public abstract class AvatarBindingBase extends ViewDataBinding {
    // views
    public final ImageView avatarView;
    // variables
    protected AgentProfileState.AgentActionListener avatarStyle;
    protected Boolean enabled;
    protected ProfileModel avatarModel;

    protected AvatarBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }
    public abstract void setAvatarStyle(AgentProfileState.AgentActionListener avatarStyle);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setAvatarModel(ProfileModel avatarModel);
}
