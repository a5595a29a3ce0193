/*
 * Binds one scenario row: a name text, an optional description text, and a clickable container.
 * setItem and setListener store values and mark dirty bits. executeBindings then fills the texts
 * and shows the description only when it is non-empty. A click is forwarded to the listener
 * current at that moment, together with the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import app.settings.ScenarioItem;

import com.dorvalin.ralrolor.backend.Scenario;

public class ScenarioItemBinding extends SectionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-mapped views, mapBindings fills all four slots by binding tag
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView nameText;
    private final android.widget.TextView descText;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listener
    private final android.view.View.OnClickListener mCallback1;

    public ScenarioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScenarioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. onFieldChange therefore
        // always returns false, and only the setters cause rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks in executeBindings. 0x6 & 0x4 is nonzero, so the
                // texts are refreshed, and 0x4 also attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Each id matches the number the chosen setter passes to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type makes the cast throw ClassCastException.
        if (57 == variableId) {
            setListener((ScenarioItem.ScenarioListener) variable);
        }
        else if (135 == variableId) {
            setItem((ScenarioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ScenarioItem.ScenarioListener ItemState) {
        // The listener is read in onClick when a click happens, so replacing it takes effect on
        // the next click without waiting for a rebind.
        this.listener = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ScenarioItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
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
        ScenarioItem item = this.item;
        java.lang.String itemScenarioName = null;
        boolean descTextVisible = false;
        java.lang.String itemScenarioDesc = null;
        Scenario itemGetScenario = null;
        boolean hasDescription = false;

        // Runs when a new item is set or on a full rebind. A null item or a null scenario leaves
        // the name and description null.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read item.getScenario()
                    itemGetScenario = (item != null) ? item.getScenario() : null;


                    // read item.getScenario().getName()
                    itemScenarioName = (itemGetScenario != null) ? itemGetScenario.getName() : null;
                    // read item.getScenario().getDesc()
                    itemScenarioDesc = (itemGetScenario != null) ? itemGetScenario.getDesc() : null;
                    // read item.getScenario().getDesc() != null
                    hasDescription = (itemScenarioDesc) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDescription) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // the length is only read when the description is null, so it is always 0 here
        boolean descriptionNotEmpty = (dirtyFlags & 0x8L) != 0 && (itemScenarioDesc != null ? itemScenarioDesc.length() : 0) > 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The description is shown only when it is non-null and has at least one character.
            // For example, "" gives false, "Demo" gives true, and null falls back to
            // descriptionNotEmpty, which is false.
            descTextVisible = hasDescription ? itemScenarioDesc.length() > 0 : descriptionNotEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemScenarioName);
            TextViewBindingAdapter.setText(this.descText, itemScenarioDesc);
            ViewBindings.setVisible(this.descText, descTextVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener instance never changes, so it is attached only on a full rebind and not
            // each time the item changes.
            this.container.setOnClickListener(this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        ScenarioItem item = this.item;
        // itemState != null
        boolean itemStateJavaLangObjectNull = false;
        // itemState
        ScenarioItem.ScenarioListener itemState = this.listener;



        // Despite its name, this flag is true when a listener is set. Without a listener the click
        // is ignored, while a null item is still passed through as it stands.
        itemStateJavaLangObjectNull = (itemState) != (null);
        if (itemStateJavaLangObjectNull) {




            itemState.onScenarioSelected(item);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): itemState
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.getScenario().getDesc() == null
        flag 4 (0x10L): item.getScenario().getDesc() != null
    flag mapping end*/
}
