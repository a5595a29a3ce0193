/*
 * Pushes an editor's text into a preview web view as HTML whenever the editor model is replaced or
 * its observable text field changes. Setters and field-change callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and decides from them what to refresh. The text field is registered again on each refresh
 * as observable slot 0, so only the field of the model held at that time reports changes through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

import app.settings.TextInputState;
import app.bindings.WebViewBindings;

public class EditBinding extends ButtonWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById;

    static {
        viewsById = new SparseIntArray();
        // The edit view is found by id into index 2 of the array that mapBindings fills, which the
        // private constructor casts to a Button.
        viewsById.put(R.id.edit, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the text field changed, bit 4 means the editor model was replaced and bit 8
     * means a full invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;

    @Override
    protected boolean onFieldChange(int sourceId, @Nullable Object observable, int fieldId) {
        switch (sourceId) {
            case 0:
                return this.onTextFieldChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    public EditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    private boolean onTextFieldChanged(@Nullable ObservableField<String> observable, int fieldId) {
        // Only field id 0 counts; returning true makes the base class request a rebind, so this
        // method does not request one itself.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    //@return true if rebind is needed immediately, false if not
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier bits are dropped, but 8 alone still passes the
            // 13 mask in executeBindings and the preview is refreshed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (60 == variableId) {
            setUrl((String) variableValue);
        } else if (155 == variableId) {
            setEditorModel((TextInputState) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setUrl(@Nullable String url) {

    }

    @Override
    public void setEditorModel(@Nullable TextInputState editorModel) {
        this.editorModel = editorModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextInputState editorModel = this.editorModel;
        String textFieldValue = null;
        // 13 is bits 1, 4 and 8. Example: after setEditorModel the flags are 4, and 4 & 13 is 4,
        // so the field is registered again and read. A null model or null field leaves
        // textFieldValue null, and that null is still passed on to the preview.
        if ((dirtyFlags & 13L) != 0) {
            ObservableField<String> textFieldValueField = editorModel != null ? editorModel.text : null;
            updateRegistration(0, textFieldValueField);
            if (textFieldValueField != null) {
                textFieldValue = textFieldValueField.get();
            }
        }
        if ((13L & dirtyFlags) != 0) {
            WebViewBindings.loadHtmlData(previewWebView, textFieldValue);
        }
    }

    private EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (WebView) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll, called last, replaces it with 8.
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
