/*
 * Abstract binding with no views of its own that declares a MergeSearchType and a merged flag as
 * bindable state, set through two abstract nullable setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public abstract class MergeSearchBinding extends ViewDataBinding {

    @Bindable
    protected MergeSearchType mergeSearchType;
    @Bindable
    protected Boolean isMerged;

    protected MergeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The flag is a boxed Boolean, so null is a valid value alongside true and false.
     */
    public abstract void setMerged(@Nullable Boolean merged);

    public abstract void setSearchType(@Nullable MergeSearchType searchType);

}
