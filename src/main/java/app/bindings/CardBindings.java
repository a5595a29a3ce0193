/*
 * Binding adapter that sets a CardView's background to the selected or unselected drawable from a
 * bound boolean, so a reused card never keeps its earlier state.
 */
package app.bindings;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;

public class CardBindings {

    @BindingAdapter({"cardSelected"})
    public static void setSelectedBackground(CardView cardView, boolean isSelected){
        if(isSelected)
            cardView.setBackgroundResource(R.drawable.card_background_selected);
        else
            cardView.setBackgroundResource(R.drawable.card_background_unselected);
    }
}
