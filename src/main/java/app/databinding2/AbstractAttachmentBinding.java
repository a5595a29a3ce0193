/*
 * Abstract data-binding base for the attachment item layout; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAttachmentBinding extends ViewDataBinding {
    protected AbstractAttachmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView fileName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
