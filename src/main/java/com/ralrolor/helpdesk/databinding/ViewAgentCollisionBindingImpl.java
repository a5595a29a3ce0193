/*
 * Finds four views through their layout binding tags, feeds them from one state object, and tracks
 * what needs rebinding as bits. setCollision and invalidateAll mark bits and schedule a pass.
 * executeBindings copies six fields out of the state and pushes them into the two avatar
 * ImageViews, the second avatar's visibility and the typing text. The two ImageViews have no
 * public fields and are set only here.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.customviews.TypingTextView;
import com.ralrolor.helpdesk.ui.ticket.views.AgentCollisionView;

public class ViewAgentCollisionBindingImpl extends ViewAgentCollisionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; all four slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ViewAgentCollisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root field, 1 and 2 are the avatar images, and 3 is
        // the typing text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAgentCollisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TypingTextView) bindings[3]
            );
        this.mboundView1 = (ImageView) bindings[1];
        // Each setTag(null) removes the marker tag the layout used for slot lookup.
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.typing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means rebind everything, and it replaces any pending bits.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setCollision also notifies; any other id returns false.
        if (26 == variableId) {
            setCollision((AgentCollisionView.AgentCollisionUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollision(@Nullable AgentCollisionView.AgentCollisionUiState Collision) {
        this.mCollision = Collision;
        synchronized(this) {
            // Marks bit 0x1, tells property observers, and schedules one later bind however many
            // times it is called before that bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgentCollisionView.AgentCollisionUiState collision = mCollision;
        String collisionFirstAgentAvatarUrl = null;
        String collisionSecondAgentName = null;
        String collisionFirstAgentName = null;
        boolean collisionSecondAgentVisibility = false;
        String collisionSecondAgentAvatarUrl = null;
        String collisionTypingString = null;

        // Either bit 0x1 or 0x2 leads here. With a null state every local keeps its default: both
        // image calls get null URLs and names, the second avatar gets false for visibility, and
        // the typing text gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (collision != null) {
                // read collision.firstAgentAvatarUrl
                collisionFirstAgentAvatarUrl = collision.firstAgentAvatarUrl;
                // read collision.secondAgentName
                collisionSecondAgentName = collision.secondAgentName;
                // read collision.firstAgentName
                collisionFirstAgentName = collision.firstAgentName;
                // read collision.secondAgentVisibility
                collisionSecondAgentVisibility = collision.secondAgentVisibility;
                // read collision.secondAgentAvatarUrl
                collisionSecondAgentAvatarUrl = collision.secondAgentAvatarUrl;
                // read collision.typingString
                collisionTypingString = collision.typingString;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run together whenever either bit is set; no field is tracked on its
            // own.
            ImageViewBindings.setImageUrl(this.mboundView1, collisionFirstAgentAvatarUrl, (String) null, collisionFirstAgentName, 0);
            BaseAdapters.setVisibility(this.mboundView2, collisionSecondAgentVisibility);
            ImageViewBindings.setImageUrl(this.mboundView2, collisionSecondAgentAvatarUrl, (String) null, collisionSecondAgentName, 0);
            TextViewBindingAdapter.setText(this.typing, collisionTypingString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collision
        flag 1 (0x2L): null
    flag mapping end*/
}
