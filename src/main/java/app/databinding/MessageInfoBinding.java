/*
 * Toggles a RelativeLayout's visibility from a single ObservableBoolean. setObservableBoolean
 * registers it as local field 0. A new observable, or a change reported through onFieldChange,
 * sets bit 0x1 and requests a rebind. executeBindings then reads the boolean, shows the layout
 * when it is true and sets it to GONE otherwise.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class MessageInfoBinding extends FormFieldErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the icon and title views and place them at indices 1 and 2. Index 0 is
     * the root layout, giving an array of 3.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.more_message_info_icon, 1);
        sViewIds.put(R.id.title, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    @SuppressLint("RestrictedApi")
    public MessageInfoBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewIds));
    }
    private MessageInfoBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , Object[] bindings) {
        // One observable slot, used for the ObservableBoolean. The icon and title go to the
        // superclass.
        super(_bindingComponent, _root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. With no observable set yet, the first rebind reads
                // false and hides the layout.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onBooleanChanged(ObservableBoolean isErrorVisible, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and schedule nothing.
        switch (fieldId) {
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
        // Only id 77 is accepted, matching the id setObservableBoolean notifies. Any other id
        // returns false.
        if (77 == variableId) {
            setObservableBoolean((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObservableBoolean(@Nullable ObservableBoolean observableBoolean) {
        // Registering before storing detaches the previous observable, so its later changes no
        // longer reach onFieldChange.
        updateRegistration(0, observableBoolean);
        this.isErrorVisible = observableBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isErrorVisible = this.isErrorVisible;
        int isErrorVisibleViewVISIBLEViewGONE = 0;
        boolean isErrorVisibleGet = false;

        // 0x3 means an observable change or a full refresh. Example: a null observable, or one
        // holding false, gives GONE; get() returning true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isErrorVisible != null) {
                    // read isErrorVisible.get()
                    isErrorVisibleGet = isErrorVisible.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isErrorVisibleGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isErrorVisible.get() ? View.VISIBLE : View.GONE
                isErrorVisibleViewVISIBLEViewGONE = ((isErrorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(isErrorVisibleViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
