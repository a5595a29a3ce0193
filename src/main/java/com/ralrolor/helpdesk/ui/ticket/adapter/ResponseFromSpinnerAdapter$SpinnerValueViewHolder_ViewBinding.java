/*
 * Connects a SpinnerValueViewHolder's tvEmail field to the R.id.spinner_value TextView in a row
 * and clears it on unbind; the lookup fails if the row has no such TextView.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;

public class ResponseFromSpinnerAdapter$SpinnerValueViewHolder_ViewBinding implements Unbinder {
  private ResponseFromSpinnerAdapter.SpinnerValueViewHolder target;

  public ResponseFromSpinnerAdapter$SpinnerValueViewHolder_ViewBinding(ResponseFromSpinnerAdapter.SpinnerValueViewHolder target,
      View source) {
    this.target = target;

    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.spinner_value, "field 'tvEmail'", TextView.class);
  }

  @Override public void unbind() {
    ResponseFromSpinnerAdapter.SpinnerValueViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
  }
}
