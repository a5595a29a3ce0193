/*
 * Exposes a container holding a TypingTextView and declares setState for the
 * ContactScreen.ContactState that a concrete subclass binds to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import contacts.ContactScreen.ContactState;

import com.ralrolor.helpdesk.ui.common.customviews.TypingTextView;

public abstract class TypingTextBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TypingTextView typingText;

  /**
   * Protected backing field for setState, used by the subclass.
   */
  protected ContactState mState;

  protected TypingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TypingTextView typingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.typingText = typingText;
  }

  public abstract void setState(ContactState state);
}
