/*
 * Binds "android:src" on the library FloatingActionButton by loading the int resource id as a
 * drawable and setting it as the button's image.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.github.clans.fab.FloatingActionButton;

public class FloatingActionButtonBindings {
    @BindingAdapter("android:src")
    public static void setBackground(FloatingActionButton fab, int icon) {
        fab.setImageDrawable(ContextCompat.getDrawable(fab.getContext(), icon));
    }
}
