package com.ralrolor.helpdesk;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

/**
 * A builder interface for {@link com.ralrolor.helpdesk.EpoxyAllServicetasksLoadedBindingModel_}.
 */
public interface EpoxyAllServicetasksLoadedBindingModelBuilder {

  /** A stable, explicit identifier for this model. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(long id);

  /** A stable, explicit identifier for this model. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(long id1, long id2);

  /** A key that uniquely identifies this item within models of the same type in this controller. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(CharSequence key);

  /** A key that uniquely identifies this item within models of the same type in this controller. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(CharSequence key, long secondaryKey);

  /** A key that uniquely identifies this item within models of the same type in this controller. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /** A key that uniquely identifies this item within models of the same type in this controller. */
  EpoxyAllServicetasksLoadedBindingModelBuilder id(Number... keys);

  /** Change the layout resource for this model. */
  EpoxyAllServicetasksLoadedBindingModelBuilder layout(int layoutRes);

  /** Register a listener for when this model is bound to a view. */
  EpoxyAllServicetasksLoadedBindingModelBuilder onBind(
      OnModelBoundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /** Register a listener for when this model is unbound from a view. */
  EpoxyAllServicetasksLoadedBindingModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /** Register a listener for changes to the visible part of this model's view. */
  EpoxyAllServicetasksLoadedBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /** Register a listener for changes to the visibility state of this model's view. */
  EpoxyAllServicetasksLoadedBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyAllServicetasksLoadedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Every setter here returns this builder so that calls can be chained. The handler is typed as
   * the fragment's nested RetryHandler, so changing that type changes this signature too.
   */
  EpoxyAllServicetasksLoadedBindingModelBuilder retryHandler(
      ServiceTaskListFragment.RetryHandler retryHandler);

  /**
   * Specifies how the span size for this model should be calculated.
   *
   * Ex.
   * spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
   */
  EpoxyAllServicetasksLoadedBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
