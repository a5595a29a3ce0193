/*
 * Declares an abstract data binding for a section row. It exposes its LinearLayout container and
 * takes a ScenarioItem and its ScenarioListener through abstract setters, both nullable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.ScenarioItem;

public abstract class SectionBinding extends ViewDataBinding {

    @Nullable
    protected ScenarioItem.ScenarioListener listener;

    @Nullable
    protected ScenarioItem item;

    @NonNull
    public final LinearLayout container;


    /**
     * i2 is forwarded to ViewDataBinding as the count of locally observed values.
     */
    protected SectionBinding(Object obj, View view, int i2, LinearLayout linearLayout) {
        super(obj, view, i2);
        this.container = linearLayout;
    }

    public abstract void setListener(@Nullable ScenarioItem.ScenarioListener scenarioListener);

    public abstract void setItem(@Nullable ScenarioItem scenarioItem);
}
