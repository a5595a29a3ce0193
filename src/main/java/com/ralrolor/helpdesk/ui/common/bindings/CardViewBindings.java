/*
 * Swaps a CardView's background between the selected and unselected card drawables, so a boolean
 * selection flag in the layout drives how the card looks.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;

public class CardViewBindings {
    @BindingAdapter("android:set_background")
    public static void setCardBakground(CardView cardView, boolean isSelected) {
        if (isSelected) {
            cardView.setBackgroundResource(R.drawable.card_background_selected);
        } else {
            cardView.setBackgroundResource(R.drawable.card_background_unselected);
        }
    }
}
