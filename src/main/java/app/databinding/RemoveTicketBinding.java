/*
 * Fills a selectable ticket row from a SelectableTicketSummary view model. setViewModel stores the
 * model and marks bit 1, and invalidateAll marks bit 2. Whenever either bit is set,
 * executeBindings reads every field of the model and rewrites every bound view in one pass. The
 * model's isSelected value picks the row background colour, both icons and whether the secondary
 * text shows. Nothing is observed, so changes inside the same model appear only after setViewModel
 * or invalidateAll is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrolor.helpdesk.R;

import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import app.settings.SelectableTicketSummary;

public class RemoveTicketBinding extends IconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views that have an id but no binding expression, by index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeTicketLayout, 9);
    }

    /**
     * The views in slots 2 and 3 are not held by the base class, so this class keeps them itself.
     */
    @NonNull
    private final TextView primaryTextView;
    @NonNull
    private final LinearLayout removeTicketLayout;
    @NonNull
    private final TextView secondaryTextView;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full rebind. Outside the
     * constructor these bits are read and written under synchronized (this).
     */
    private long mDirtyFlags;

    public RemoveTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 8 are the root and the views with binding
        // expressions, and slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RemoveTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are kept, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // -1 marks everything dirty during construction; invalidateAll below narrows it to bit 2
        // and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.removeTicketLayout = (LinearLayout) bindings[0];
        this.removeTicketLayout.setTag(null);
        this.primaryTextView = (TextView) bindings[2];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (TextView) bindings[3];
        this.secondaryTextView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.status.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which passes the mask 3 in executeBindings, so every bound
            // view is rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 164 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        boolean valueSet = true;
        if (164 == variableId) {
            setViewModel((app.settings.SelectableTicketSummary) value);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setViewModel call during the update sets bit 1
            // again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectableTicketSummary viewModel = this.mViewModel;
        String viewModelSubject = null;
        String viewModelGroupName = null;
        String viewModelSlaStatus = null;
        String viewModelAgentName = null;
        String viewModelCreatedAt = null;
        String viewModelId = null;
        boolean viewModelIsSelected = false;
        int removeTicketLayoutColor = 0;
        Drawable leftIconDrawable = null;
        Drawable rightIconDrawable = null;

        // bit 1: viewModel changed, bit 2: full rebind
        if ((dirtyFlags & 3L) != 0) {
            // With a null view model every string stays null and isSelected stays false, so the
            // row gets the unselected look and the text views receive null.
            if (viewModel != null) {
                viewModelSubject = viewModel.subject;
                viewModelGroupName = viewModel.groupName;
                viewModelIsSelected = viewModel.isSelected();
                viewModelSlaStatus = viewModel.slaStatus;
                viewModelAgentName = viewModel.agentName;
                viewModelCreatedAt = viewModel.createdAt;
                viewModelId = viewModel.id;
            }

            if ((dirtyFlags & 3L) != 0) {
                if (viewModelIsSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            // Example: isSelected true gives ic_primary_selected on the left, a white row
            // background and ic_inactive_delete on the right icon. false gives ic_primary_normal,
            // medium_grey and ic_active_delete. Drawables resolve against each icon's context, and
            // colours against the row's.
            leftIconDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(),
                    viewModelIsSelected ? R.drawable.ic_primary_selected : R.drawable.ic_primary_normal);
            removeTicketLayoutColor = viewModelIsSelected ? ViewDataBinding.getColorFromResource(this.removeTicketLayout, R.color.white) : ViewDataBinding.getColorFromResource(this.removeTicketLayout, R.color.medium_grey);
            rightIconDrawable = AppCompatResources.getDrawable(this.rightIcon.getContext(),
                    viewModelIsSelected ? R.drawable.ic_inactive_delete : R.drawable.ic_active_delete);
        }

        if ((dirtyFlags & 3L) != 0) {
            // Converters wraps the colour int in a Drawable because setBackground takes a
            // Drawable. The right icon gets its drawable as a background, not as its image.
            ViewBindingAdapter.setBackground(this.removeTicketLayout, Converters.convertColorToDrawable(removeTicketLayoutColor));
            // The subject and the ticket id go to setSubjectWithId together; the secondary text is
            // visible only while the row is selected.
            TicketTextBindings.setSubjectWithId(this.primaryTextView, viewModelSubject, viewModelId);
            ViewBindings.setVisible(this.secondaryTextView, viewModelIsSelected);
            ViewBindings.setImage(this.leftIcon, leftIconDrawable);
            ViewBindingAdapter.setBackground(this.rightIcon, rightIconDrawable);
            TextViewBindingAdapter.setText(this.title, viewModelAgentName);
            TextViewBindingAdapter.setText(this.subtitle, viewModelCreatedAt);
            TextViewBindingAdapter.setText(this.status, viewModelGroupName);
            TextViewBindingAdapter.setText(this.hint, viewModelSlaStatus);
        }

    }

    @Override
    public void setViewModel(@Nullable SelectableTicketSummary viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings to reread every model field.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

}
