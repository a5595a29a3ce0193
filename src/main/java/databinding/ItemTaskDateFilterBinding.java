/*
 * Binds one date filter row to a DateFilterItem by hand. setItem moves a change callback onto the
 * item's selected flag, so any flip of that flag, like setItem and invalidateAll, marks the
 * binding dirty and asks for a rebind. executeBindings then copies the label, the hint and the
 * checked state into the views. The handler is read at tap time, so it can be set before or after
 * the item.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

import app.taskdetail.DateFilterItem;

/**
 * Data binding of item_task_date_filter: one date filter option of the task list (label, hint and
 * whether it is selected). A tap on the row hands the item to the handler.
 */
public class ItemTaskDateFilterBinding extends ViewDataBinding {

    public final TextView label;
    public final TextView hint;
    public final RadioButton selected;
    private DateFilterItem item;
    private DateFilterItem.DateFilterListener handler;
    /** Set whenever a rebind is requested: ViewDataBinding runs executeBindings only while this is true. */
    private boolean dirty;
    /**
     * Shared by every item this row binds in turn; it re-runs executeBindings so the radio button
     * follows the flag.
     */
    private final Observable.OnPropertyChangedCallback selectionCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    dirty = true;
                    requestRebind();
                }
            };

    public ItemTaskDateFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        label = root.findViewById(R.id.date_filter_label);
        hint = root.findViewById(R.id.date_filter_hint);
        selected = root.findViewById(R.id.date_filter_selected);
        // A tap does nothing until both handler and item are set.
        root.setOnClickListener(v -> {
            if (handler != null && item != null) {
                handler.onSelected(item);
            }
        });
        setRootTag(root);
        // Schedules the first binding; with no item yet, executeBindings only clears dirty.
        invalidateAll();
    }

    public DateFilterItem getItem() {
        return item;
    }

    public void setItem(DateFilterItem item) {
        // Detaching from the previous item keeps a recycled row from rebinding when that item's
        // flag changes.
        if (this.item != null) {
            this.item.getSelected().removeOnPropertyChangedCallback(selectionCallback);
        }
        this.item = item;
        if (item != null) {
            item.getSelected().addOnPropertyChangedCallback(selectionCallback);
        }
        dirty = true;
        requestRebind();
    }

    public DateFilterItem.DateFilterListener getHandler() {
        return handler;
    }

    public void setHandler(DateFilterItem.DateFilterListener handler) {
        this.handler = handler;
    }

    /**
     * False for every id: item and handler are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (item == null) {
            return;
        }
        label.setText(item.getDateFilterOption().getDisplayLabel());
        String hintText = item.getDateFilterOption().getDisplayHint();
        hint.setText(hintText);
        // A null or empty hint hides the view, so an option without a hint shows only its label.
        hint.setVisibility(hintText == null || hintText.isEmpty() ? View.GONE : View.VISIBLE);
        selected.setChecked(item.getSelected().get());
    }
}
