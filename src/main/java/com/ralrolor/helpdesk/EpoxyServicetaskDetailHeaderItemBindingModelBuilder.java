/*
 * Declares the chainable setters for a service-task detail header list item: the Epoxy id
 * overloads, layout and span size, the header UI state, five click listeners, two
 * ObservableBoolean flags and four lifecycle listeners. Every method returns the builder, so the
 * calls can be chained when the item is added to an Epoxy controller. The lifecycle listener types
 * use EpoxyServicetaskDetailHeaderItemBindingModel_, which is the class that reports to them.
 */
package com.ralrolor.helpdesk;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.TaskDetailHeaderUiState;

public interface EpoxyServicetaskDetailHeaderItemBindingModelBuilder {
  /**
   * The id overloads accept one long, several numbers, two longs, one string key, several keys, or
   * a key with a long; each one is a different way to give the item a stable identity for diffing.
   */
  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(long id);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(Number... ids);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(long id1, long id2);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(CharSequence key);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout resource the item would otherwise use.
   */
  EpoxyServicetaskDetailHeaderItemBindingModelBuilder layout(int layoutRes);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes the header state object; the click handlers are supplied separately by the listener
   * setters below.
   */
  EpoxyServicetaskDetailHeaderItemBindingModelBuilder header(TaskDetailHeaderUiState header);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder locationClickListener(
      LocationClickListener locationClickListener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder timelogClickListener(
      TimeLogClickListener timelogClickListener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder statusClickListener(
      StatusClickListener statusClickListener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder contactClickListener(
      ContactClickListener contactClickListener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder phoneClickListener(
      PhoneClickListener phoneClickListener);

  /**
   * Both flag setters take ObservableBoolean objects, whose value the caller can still change
   * after passing them in.
   */
  EpoxyServicetaskDetailHeaderItemBindingModelBuilder isHyperLink(ObservableBoolean isHyperLink);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder areFABsEnabled(
      ObservableBoolean areFABsEnabled);

  /**
   * The four lifecycle callbacks receive the concrete model together with its data-binding holder.
   */
  EpoxyServicetaskDetailHeaderItemBindingModelBuilder onBind(
      OnModelBoundListener<EpoxyServicetaskDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyServicetaskDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyServicetaskDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EpoxyServicetaskDetailHeaderItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyServicetaskDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
