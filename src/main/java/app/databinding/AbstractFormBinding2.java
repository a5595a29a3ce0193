/*
 * Abstract data-binding base for a form layout built around a button, a text input layout, its
 * edit text and an image view. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding and then publishes those four views as non-null final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it goes
     * unchanged to ViewDataBinding, which sizes its listener table from it.
     */
    protected AbstractFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout mboundView1, Button button, TextInputLayout inputLayout, ImageView imageView,
                                TextInputEditText inputEditText, TextView headingdesk, TextView headingtext, TextView textView,
                                AppBarLayout appbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputLayout = inputLayout;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
    }
}
