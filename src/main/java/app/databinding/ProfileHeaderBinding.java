/*
 * Holds the views of an agent profile header with an expandable item list and declares four
 * values: two listeners from AgentProfileState, an expanded flag and the header state itself. A
 * subclass implements the setters and the binding; this class only stores view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AgentProfileState;

import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  public final Group contentGroup;
  public final View divider;
  public final ImageView expandIcon;
  public final RecyclerView itemList;
  public final ProfileView profileView;
  public final TextView titleText;
  /**
   * These protected values are declared for the subclass; this class never reads them.
   */
  protected AgentProfileState.AgentActionListener headerHandler;
  protected AgentProfileState.AgentClickListener avatarHandler;
  protected ObservableBoolean isExpanded;
  protected AgentProfileState profileHeader;

  /**
   * Parameter order follows the layout mapping, not the field order. titleText comes from the
   * third TextView and expandIcon from the third ImageView, and only the seven declared view
   * fields are kept.
   */
  protected ProfileHeaderBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, Group paramGroup, TextView paramTextView1, ProfileView paramProfileView, View paramView1, TextView paramTextView2, View statusDot, ImageView paramImageView2, RecyclerView paramRecyclerView, TextView paramTextView3, ImageView paramImageView3, AppBarLayout paramAppBarLayout, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.avatarImage = paramImageView1;
    this.contentGroup = paramGroup;
    this.profileView = paramProfileView;
    this.divider = paramView1;
    this.itemList = paramRecyclerView;
    this.titleText = paramTextView3;
    this.expandIcon = paramImageView3;
  }

  public abstract void setHeaderHandler(AgentProfileState.AgentActionListener paramAgentActionListener);

  public abstract void setExpanded(ObservableBoolean paramObservableBoolean);

  public abstract void setAvatarHandler(AgentProfileState.AgentClickListener paramAgentClickListener);

  public abstract void setProfileHeader(AgentProfileState paramAgentProfileState);
}
