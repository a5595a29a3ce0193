/*
 * Base binding that holds a retry handler for a service task list and maps no views; its
 * constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

public abstract class ServiceTaskListBinding2 extends ViewDataBinding {
  protected ServiceTaskListFragment.RetryHandler mListHandler;

  protected ServiceTaskListBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
