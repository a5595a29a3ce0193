/*
 * Abstract data-binding base for an editor layout that forwards the binding component, root and
 * listener-slot count to ViewDataBinding and exposes the included error-text binding as errorView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorvalin.editor.EditableWebView;

public abstract class EditorWebViewBinding extends ViewDataBinding {

	public final FormFieldErrorTextBinding errorView;

	protected EditorWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditableWebView editor, FormFieldErrorTextBinding errorView, LinearLayout label) {
		super(_bindingComponent, _root, _localFieldCount);

		this.errorView = errorView;
	}
}
