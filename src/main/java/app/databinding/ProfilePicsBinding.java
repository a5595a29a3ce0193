/*
 * Data binding for a row that shows a list of profiles in three ProfileView slots inside a frame,
 * plus a title. setItems stores the raw List, ORs bit 0x1 into the dirty flags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, for an item change or a
 * full invalidation (0x2), passes the same list to TicketTextBindings.showOverflowCount for the
 * title and to AvatarStack.bindAgentAvatars for the frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bindings.AvatarStack;
import app.bindings.TicketTextBindings;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileView;

import java.util.List;

public class ProfilePicsBinding extends ProfileListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three avatar views are found by id into slots 3 to 5 and handed to the base; slots 0
        // to 2 come from layout tags.
        sViewsWithIds.put(R.id.first_pic, 3);
        sViewsWithIds.put(R.id.second_pic, 4);
        sViewsWithIds.put(R.id.third_pic, 5);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView title;

    public ProfilePicsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the total slot count: three tagged views plus the three id-mapped avatars.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfilePicsBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 : container
        // 1 : frameContainer
        // 2 : title
        super(bindingComponent, root, 0, (ProfileView) bindings[3], (ProfileView) bindings[4], (ProfileView) bindings[5],
                (FrameLayout) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // frameContainer is a base field assigned by super from slot 1; its tag is cleared here
        // like those of the views held in this class.
        this.frameContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because the 0x3 mask in executeBindings includes it, so both
            // helpers run on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The list is not an observable and local field count is 0, so items changed in place stay
        // unseen until setItems is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 181 is the generated id of the items variable; the raw List is stored without any check
        // of its element type.
        if (181 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable List Items) {
        this.mItems = Items;
        synchronized(this) {
            // The field is written outside the lock; only the dirty bits are guarded, since
            // executeBindings reads and clears them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // items
        List items = mItems;

        // After setItems alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll it
        // is 0x2, also nonzero. Both helpers then receive the list, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TicketTextBindings.showOverflowCount(this.title, items);
            AvatarStack.bindAgentAvatars(this.frameContainer, items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
