/*
 * Binds SpinnerValueViewHolder's tvEmail to the view with id spinner_value, and unbind clears that
 * reference. ButterKnife.bind in the holder finds this class by its name, which is the holder's
 * binary name plus _ViewBinding.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrolor.helpdesk.R;

import butterknife.internal.Utils;

public class TweetTypeSpinnerAdapter$SpinnerValueViewHolder_ViewBinding implements Unbinder {
  private TweetTypeSpinnerAdapter.SpinnerValueViewHolder target;

  public TweetTypeSpinnerAdapter$SpinnerValueViewHolder_ViewBinding(
      TweetTypeSpinnerAdapter.SpinnerValueViewHolder target, View source) {
    this.target = target;

    // Fails when the view is absent, naming the field in its message.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.spinner_value, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    TweetTypeSpinnerAdapter.SpinnerValueViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
  }
}
