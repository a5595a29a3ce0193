/*
 * Connects a RequesterSearchViewHolder's two TextView fields to views in a row and releases them
 * again. The constructor looks up R.id.name for tvName and R.id.spinner_value for tvEmail, failing
 * if either is missing or not a TextView, and unbind nulls the target and both fields.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;

public class FDAutoCompleteAdapter$RequesterSearchViewHolder_ViewBinding implements Unbinder {
  private FDAutoCompleteAdapter.RequesterSearchViewHolder target;

  public FDAutoCompleteAdapter$RequesterSearchViewHolder_ViewBinding(FDAutoCompleteAdapter.RequesterSearchViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.spinner_value, "field 'tvEmail'", TextView.class);
  }

  @Override public void unbind() {
    FDAutoCompleteAdapter.RequesterSearchViewHolder target = this.target;
    // A second unbind call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
  }
}
