/*
 * Wraps a tag text and a background drawable in observable fields for data binding. The
 * constructor overwrites both initial values. Holders of the returned fields can update them
 * later, and bound views then follow.
 */
package com.ralrolor.helpdesk.presentation.common.tags.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

public class TagViewModel
{
    private ObservableField<String> tag = new ObservableField<>("");
    private ObservableField<Drawable> tagBackground = new ObservableField<>();
    
    public TagViewModel(String tag, Drawable tagBackground)
    {
        this.tag.set(tag);
        this.tagBackground.set(tagBackground);
    }
    
    public ObservableField<String> getTag()
    {
        return tag;
    }
    
    public ObservableField<Drawable> getTagBackground()
    {
        return tagBackground;
    }
}
