/*
 * Abstract data-binding base with one TextView, text, bound to an ArticleModel through setModel;
 * subclasses implement the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ArticleModel;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView text;
    protected ArticleModel mModel;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setModel(ArticleModel model);
}
