/*
 * Binds a merge-search result row, where a type label and an icon respond to two plain variables:
 * the merged flag and the search type. Each setter sets one dirty bit and schedules a rebind.
 * executeBindings takes a snapshot of the bits and refreshes only what changed, with bit 0x4
 * meaning refresh everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public class SearchItemBinding extends MergeSearchBinding {

    /**
     * There are no includes and no id-only views, so both lookup tables are null and mapBindings
     * returns just the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView typeLabel;
    @NonNull
    private final ImageView iconView;

    public SearchItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdIndex ));
    }
    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither variable is observable, so nothing is registered and
        // onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0 
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];  
        this.rootLayout.setTag(null); 
        this.typeLabel = (android.widget.TextView) bindings[1]; 
        this.typeLabel.setTag(null); 
        this.iconView = (android.widget.ImageView) bindings[2]; 
        this.iconView.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone; both masks in executeBindings contain it, so every view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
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

    /**
     * Id 59 goes to setMerged and id 137 to setSearchType; any other id returns false, and a wrong
     * type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setMerged((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setSearchType((com.dorvalin.ralrolor.backend.search.MergeSearchType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain Boolean with no registration; it marks bit 0x1.
     */
    @Override
    public void setMerged(@Nullable java.lang.Boolean merged) {
        this.isMerged = merged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Plain value with no registration; it marks bit 0x2.
     */
    @Override
    public void setSearchType(@Nullable com.dorvalin.ralrolor.backend.search.MergeSearchType searchType) {
        this.mergeSearchType = searchType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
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
        java.lang.Boolean isMerged = this.isMerged;
        java.lang.String isMergedBoldNormal = null;
        boolean isMergedBoolean = false;
        MergeSearchType searchType = this.mergeSearchType;

        // 0x5 means the merged bit or a full refresh. safeUnbox maps null to false, so a null flag
        // gives the "normal" font and passes false to setVisible for the icon, while TRUE gives
        // "proxima_bold" and true.
        if ((dirtyFlags & 0x5L) != 0) {
                isMergedBoolean = ViewDataBinding.safeUnbox(isMerged);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(isMergedBoolean) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                isMergedBoldNormal = isMergedBoolean ? "proxima_bold" : "normal";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setFontFamily(this.typeLabel, (java.lang.String) isMergedBoldNormal);
            ViewBindings.setVisible(this.iconView, (boolean) isMergedBoolean);
        }
        // 0x6 means the search type bit or a full refresh. typeLabel thus gets its font and its
        // header text from separate bits.
        if ((dirtyFlags & 0x6L) != 0) {
            TicketTextBindings.setMergeSearchHeader(this.typeLabel, (com.dorvalin.ralrolor.backend.search.MergeSearchType) searchType);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
