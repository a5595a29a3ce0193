package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the time input's binding (TimerBinding): the hour and minutes inputs, the timer content
 * and the footer (the switch between timer and manual entry). editable is the manual entry, loading
 * shows the footer.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    protected boolean editable;
    protected boolean loading;

    public final EditText hour;
    public final LinearLayout contentLayout;
    public final EditText minutes;
    public final TextView footerText;

    protected BaseFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText hour,
            LinearLayout contentLayout,
            LinearLayout coverLayout,
            EditText minutes,
            TextView footerText,
            TextView revisionText
    ) {
        // localFieldCount must equal the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.hour = hour;
        this.contentLayout = contentLayout;
        this.minutes = minutes;
        this.footerText = footerText;
    }

    public abstract void setLoading(boolean loading);
    public abstract void setEditable(boolean editable);

    public boolean getEditable() { return editable; }
    public boolean getLoading() { return loading; }
}
