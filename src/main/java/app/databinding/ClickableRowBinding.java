/*
 * Binds a ComposerItem to a clickable row. setViewModel and setListener store their argument, set
 * a bit in mDirtyFlags and request a rebind. executeBindings later reads those bits to decide
 * which view properties to refresh. A property change inside the registered ComposerItem reaches
 * onFieldChange as local field 0 and sets the same bit as passing a new view model. The row's
 * container gets a ClickHandler whose onClick passes the current view model to the current
 * listener. Every read and write of mDirtyFlags is guarded by the binding's own lock.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bindings.ModuleKt;
import app.bindings.ViewBindings;

public class ClickableRowBinding extends ScenarioBaseBinding implements app.callback.ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    private final View.OnClickListener clickListener;

    @SuppressLint("RestrictedApi")
    public ClickableRowBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills a 6-slot array from the root. The private constructor then casts each
        // fixed index to the view type the superclass and this class expect.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewIds));
    }
    private ClickableRowBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , Object[] bindings) {
        // A local field count of 1 reserves one observable slot, the ComposerItem that
        // setViewModel registers under id 0.
        super(_bindingComponent, _root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is cleared so it no longer carries the marker used while mapping.
        // setRootTag then ties the root view to this binding.
        this.rootView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(_root);
        // listeners
        clickListener = new app.callback.ClickHandler(this, 1);
        // Sets bit 0x4, which passes both masks in executeBindings. The first rebind therefore
        // attaches the click listener and also applies the view-model properties, even while the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces, rather than adds to, whatever bits
                // were pending.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ComposerItem. Any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onComposerItemChanged((app.settings.ComposerItem) object, fieldId);
        }
        return false;
    }


    private boolean onComposerItemChanged(app.settings.ComposerItem ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Any other field id returns false and leaves the row
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones setListener and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (57 == variableId) {
            setListener((app.settings.ComposerItem.ComposerItemListener) variable);
        }
        else if (79 == variableId) {
            setViewModel((app.settings.ComposerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.settings.ComposerItem.ComposerItemListener Listener) {
        // onClick reads this field at click time, so a new listener applies to the next click
        // without waiting for a rebind.
        this.mViewModelListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.settings.ComposerItem ViewModel) {
        // Moves observation from the previous ComposerItem to this one, or drops it for null.
        // Later property changes then arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsEditableProximaBoldNormal = null;
        app.settings.ComposerItem viewModel = mViewModel;
        boolean viewModelIsRequired = false;
        boolean viewModelIsRequiredF = false;
        boolean viewModelIsEditable = false;
        boolean viewModelIsHeader = false;
        boolean viewModelIsHeaderF = false;
        int viewModelIsEditableA800E900 = 0;

        // Mask 0x5 means a view-model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

        // With a null view model all three flags stay false. The root view shows, content shows,
        // the header layout and the icon hide, and the title gets color E900 and font "normal".
        if (viewModel != null) {
            // read viewModel.isRequired()
            viewModelIsRequired = viewModel.isRequired();
            // read viewModel.isHeader()
            viewModelIsHeader = viewModel.isHeader();
            // read viewModel.isEditable()
            viewModelIsEditable = viewModel.isEditable();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(viewModelIsEditable) {
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }
        }


            // read !viewModel.isRequired()
            viewModelIsRequiredF = !viewModelIsRequired;
            // read !viewModel.isHeader()
            viewModelIsHeaderF = !viewModelIsHeader;
            // read color of viewModel.isEditable() ? R.color.A800 : R.color.E900
            viewModelIsEditableA800E900 = ViewDataBinding.getColorFromResource(titleView, viewModelIsEditable ? com.ralrolor.helpdesk.R.color.A800 : com.ralrolor.helpdesk.R.color.E900);
            // read viewModel.isEditable() ? "proxima_bold" : "normal"
            viewModelIsEditableProximaBoldNormal = ((viewModelIsEditable) ? ("proxima_bold") : ("normal"));
        }
        // Example: isRequired false, isHeader true, isEditable true. rootView is visible,
        // contentLayout hidden, rootLayout shown, the icon shown, and the title uses A800 with
        // "proxima_bold".
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setVisible(this.rootView, viewModelIsRequiredF);
            ViewBindings.setGroupVisible(this.contentLayout, viewModelIsHeaderF);
            ViewBindings.setGroupVisible(this.rootLayout, viewModelIsHeader);
            ViewBindings.setVisible(this.iconView, viewModelIsEditable);
            this.titleView.setTextColor(viewModelIsEditableA800E900);
            ViewBindings.setFontFamily(this.titleView, viewModelIsEditableProximaBoldNormal);
            ModuleKt.bindTitle(this.titleView, viewModel);
        }
        // Only a full refresh reattaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
	public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        // Both fields are read at click time. A null listener ignores the click, while a null view
        // model is still passed on.
        app.settings.ComposerItem viewModel = mViewModel;
        app.settings.ComposerItem.ComposerItemListener listener = mViewModelListener;




        if(listener != null) {
            listener.onItemChanged(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
