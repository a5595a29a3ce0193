/*
 * Binds the tag row's TextView onto a FDTagsAutoCompleteAdapter.TagSearchViewHolder through
 * ButterKnife: the constructor looks up R.id.name in the row and stores it in tvName, and unbind
 * clears that field once.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;

public class FDTagsAutoCompleteAdapter$TagSearchViewHolder_ViewBinding implements Unbinder {
  private FDTagsAutoCompleteAdapter.TagSearchViewHolder target;

  public FDTagsAutoCompleteAdapter$TagSearchViewHolder_ViewBinding(FDTagsAutoCompleteAdapter.TagSearchViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FDTagsAutoCompleteAdapter.TagSearchViewHolder target = this.target;
    // A second unbind call fails here because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
