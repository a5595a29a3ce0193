/*
 * Abstract data-binding base for a layout with a send button and a preview web view. The
 * constructor hands the root to ViewDataBinding and keeps both views, and a subclass supplies
 * setEditorModel for the TextInputState variable held in editorModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.settings.TextInputState;

public abstract class ButtonWebViewBinding extends ViewDataBinding {
    public final Button sendButton;
    public final WebView previewWebView;
    // variables
    protected TextInputState editorModel;

    protected ButtonWebViewBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button sendButton, WebView previewWebView) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.previewWebView = previewWebView;
    }

    public abstract void setEditorModel(TextInputState EditorModel);
}
