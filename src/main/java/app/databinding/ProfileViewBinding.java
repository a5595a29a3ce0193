/*
 * Binds an agent profile row. A ProfileModel supplies the name, avatar URL and colour for the
 * profile view and chooses which of two text views is visible. The enabled flag and the model's
 * isCurrentAgent together decide whether the avatar view and its parent show. Taps on that view go
 * to the AgentActionListener held as avatarStyle. Setters mark bits in mDirtyFlags (0x1 listener,
 * 0x2 model, 0x4 enabled, 0x8 full rebind) and request a rebind. executeBindings consumes the bits
 * and refreshes only the affected views.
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

import com.ralrolor.helpdesk.ui.common.ProfileView;

import app.bindings.IconBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import app.settings.AgentProfileState;
import app.settings.ProfileModel;

public class ProfileViewBinding extends AvatarBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView detailView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final ProfileView profileView;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ProfileViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: indices 0 to 3 are kept in this class and index 4, the avatar view, is
        // handed to the base class.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is ignored because only one ClickHandler exists. The listener is read at tap time,
     * and a null listener makes the tap do nothing.
     */
    @Override
    public final void onClick(final int sourceId, @Nullable final View view) {
        final AgentProfileState.AgentActionListener avatarStyle = this.avatarStyle;
        if (avatarStyle != null) {
            avatarStyle.onAgentRemoved();
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 57 sets the listener, 155 the model and 74 the enabled flag; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (57 == variableId) {
            this.setAvatarStyle((AgentProfileState.AgentActionListener) variable);
        }
        else if (155 == variableId) {
            this.setAvatarModel((ProfileModel) variable);
        }
        else {
            if (74 != variableId) {
                return false;
            }
            this.setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setAvatarModel(@Nullable final ProfileModel avatarModel) {
        this.avatarModel = avatarModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProfileModel avatarModel = this.avatarModel;
        final Boolean enabled = this.enabled;
        // 0xE covers model, enabled and full rebind; the listener bit 0x1 is left out because no
        // view depends on it, so setAvatarStyle alone changes nothing on screen.
        long modelDirty = dirtyFlags & 0xEL;
        String agentName = null;
        boolean loading;
        boolean notLoading;
        String avatarUrl;
        String colorCode;
        if (modelDirty != 0L) {
            // Name, avatar and colour are read only when the model changed or on a full rebind. A
            // change to enabled alone leaves them null, and the view block that uses them is
            // skipped then too.
            if ((dirtyFlags & 0xAL) != 0L && avatarModel != null) {
                agentName = avatarModel.getName();
                avatarUrl = avatarModel.getAvatar();
                colorCode = avatarModel.getColorCode();
            } else {
                avatarUrl = null;
                colorCode = null;
            }
            // isCurrentAgent is read on any of the three bits because the avatar visibility below
            // needs it even when only enabled changed.
            if (avatarModel != null) {
                loading = avatarModel.isCurrentAgent();
            } else {
                loading = false;
            }
            if (modelDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                notLoading = !loading;
            } else {
                notLoading = false;
            }
        } else {
            avatarUrl = null;
            colorCode = null;
            loading = false;
            notLoading = false;
        }
        // enabled is unboxed only when loading set bit 0x20, and safeUnbox turns null into false.
        // Example: isCurrentAgent true and enabled null give notEnabled true, so avatarVisible is
        // true; enabled TRUE gives false.
        boolean notEnabled = (0x20L & dirtyFlags) != 0L ? !ViewDataBinding.safeUnbox(enabled) : false;
        long visibilityDirty = 0xEL & dirtyFlags;
        boolean avatarVisible = visibilityDirty != 0L ? loading ? notEnabled : false : false;
        if ((dirtyFlags & 0xAL) != 0L) {
            IconBindings.setProfileData(this.profileView, colorCode, avatarUrl, agentName);
            // nameView shows when isCurrentAgent is true, and detailView, which carries the name
            // text, shows otherwise, so after a model update exactly one of them is visible.
            ViewBindings.setVisible(this.nameView, loading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, agentName);
            ViewBindings.setVisible(this.detailView, notLoading);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener is attached only on a full rebind; the target it calls is looked up at
            // tap time.
            this.avatarView.setOnClickListener(this.clickListener);
        }
        if (visibilityDirty != 0L) {
            ViewBindings.setVisible(this.avatarView, avatarVisible);
            // the button's word under its dot goes with it
            ViewBindings.setVisible((View) this.avatarView.getParent(), avatarVisible);
        }
    }

    @Override
    public void setAvatarStyle(@Nullable final AgentProfileState.AgentActionListener avatarStyle) {
        this.avatarStyle = avatarStyle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    private ProfileViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 0 observed fields; only the avatar view at index 4 goes to the base class, and the other
        // four are stored below.
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileView = (ProfileView) bindings[1];
        this.profileView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.detailView = (TextView) bindings[3];
        this.detailView.setTag(null);
        this.avatarView.setTag(null);
        this.setRootTag(root);
        // The single ClickHandler uses id 1, which onClick does not inspect.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
