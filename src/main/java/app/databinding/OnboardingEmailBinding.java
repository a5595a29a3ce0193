/*
 * Binds a layout that has no binding expressions. mapBindings fills twelve slots: eleven views are
 * found by id into slots 1 to 11, and slot 0 holds the root RelativeLayout. The views found by id
 * are handed to ChangeEmailBinding. With a local field count of 0 there are no observables, so
 * onFieldChange returns false and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class OnboardingEmailBinding extends ChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to a slot from 1 to 11. Slot 0 is left for the root, which the constructor
     * reads into rootLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onboarding_email_screen_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_email_confirmation_screen, 3);
        sViewsWithIds.put(R.id.title_activate_email_screen, 4);
        sViewsWithIds.put(R.id.scrollable, 5);
        sViewsWithIds.put(R.id.textView_activate_ralrolor_account, 6);
        sViewsWithIds.put(R.id.textView_page_description, 7);
        sViewsWithIds.put(R.id.onboarding_change_email_view, 8);
        sViewsWithIds.put(R.id.message_didnt_receive_email, 9);
        sViewsWithIds.put(R.id.text_button_resend_email, 10);
        sViewsWithIds.put(R.id.skip_for_now, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public OnboardingEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnboardingEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.ralrolor.helpdesk.ui.mobileonboarding.ChangeEmailView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root occupies slot 0. Its tag is cleared, and setRootTag then lets the binding be
        // looked up from the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing here but invalidateAll ever sets the
                // flags to a nonzero value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no views to write, so clearing the flags is the whole pass, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // pending binding bits; all set until the first invalidateAll
    private  long dirtyFlags = 0xffffffffffffffffL;
}
