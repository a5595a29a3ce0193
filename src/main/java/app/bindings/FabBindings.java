/*
 * Binding adapter that sets a floating action button's icon from a drawable resource id, resolved
 * with the button's own context.
 */
package app.bindings;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.github.clans.fab.FloatingActionButton;

public class FabBindings {
    @BindingAdapter({"iconResource"})
    public static void setIconResource(FloatingActionButton fab, int iconResource){
        fab.setImageDrawable(ContextCompat.getDrawable(fab.getContext(), iconResource));
    }
}
