/*
 * Binds a toolbar that shows a back button and a title. setBackVisible stores a boolean and marks
 * bit 0x2. setLabel registers an ObservableField in slot 0 and marks 0x1, and later set() calls on
 * that field mark 0x1 again through onFieldChanged. executeBindings takes and clears the bits,
 * then sets the back button's visibility and the back area's clickability from the boolean, and
 * sets the title from the label's value converted with String.valueOf.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.TicketTextBindings;

import com.ralrolor.helpdesk.R;

public class ResponseToolbarBinding extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These five views carry ids only; they fill mapped slots 4 to 8 and are passed to the
        // superclass constructor.
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.response_toolbar_back, 5);
        viewsWithIds.put(R.id.agent_collision_text_field, 6);
        viewsWithIds.put(R.id.agentCollisionView, 7);
        viewsWithIds.put(R.id.response_fragment_container, 8);
    }
    // views
    private final ImageView backButton;

    private boolean onFieldChanged(ObservableField fieldRef, int fieldId) {
        // Only fieldId 0 marks the label dirty; other ids return false and schedule no work.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Declared after onFieldChanged but initialised before any constructor body runs; the
     * constructor's invalidateAll then sets it to 0x4.
     */
    private long dirtyFlags = -1L;
    public ResponseToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChanged((ObservableField) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 146 and 171 select the back-visibility setter and the label setter; any other id
        // returns false.
        if (146 == variableId) {
            setBackVisible((Boolean) variable);
        }
        else if (171 == variableId) {
            setLabel((ObservableField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isBackVisible;
        java.lang.String labelGet = null;
        ObservableField label;
        int backButtonVisibility = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        isBackVisible = mBackVisible;
        label = mLabel;

        // Mask 0x6 is backVisible or invalidate-all, and mask 0x5 below is label or
        // invalidate-all, so after invalidateAll both branches run.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (isBackVisible) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isBackVisible ? View.VISIBLE : View.GONE
                backButtonVisibility = isBackVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            Object labelValue = null;
            if (label != null) {
                labelValue = label.get();
            }
            // String.valueOf gives the text of the value's toString; a null label or null value
            // becomes the string "null".
            labelGet = String.valueOf(labelValue);
        }


        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
            this.backLayout.setClickable(isBackVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TicketTextBindings.setPlainText(this.titleText, labelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): backVisible
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): backVisible is false
        flag 4 (0x10L): backVisible is true
    flag mapping end*/

    @Override
    public void setBackVisible(boolean backVisible) {
        this.mBackVisible = backVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLabel(ObservableField label) {
        // Registering slot 0 moves observation to the new field, so only the current label's
        // changes reach onFieldChanged.
        updateRegistration(0, label);
        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    private ResponseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot used for the label; slot 3, the back button,
        // is the only view this class keeps privately.
        super(bindingComponent, root, 1, (TextView) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[0], (Toolbar) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.backButton = (ImageView) bindings[3];
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.backLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
