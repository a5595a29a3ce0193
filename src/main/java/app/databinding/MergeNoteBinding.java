/*
 * Declares the abstract binding for a merge-note screen. It holds the editor, the time and subject
 * texts, the toggle and the container views, and two variables, a visibility flag and a UI state,
 * whose setters a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;
import com.dorvalin.editor.EditableWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MergeNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditableWebView editor;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final LinearLayout container;

  /**
   * A boxed Boolean, so the flag can be null as well as true or false; both variables start null.
   */
  protected Boolean visibleFlag;

  protected TicketMergeNoteUiState uiState;

  protected MergeNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditableWebView editor, @NonNull ImageView iconCreation,
      @NonNull TextView timeText, @NonNull AppBarLayout toolbarLayout, @NonNull Toolbar webToolbar,
      @NonNull TextView subjectText, @NonNull SwitchCompat toggle, @NonNull LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.timeText = timeText;
    this.subjectText = subjectText;
    this.toggle = toggle;
    this.container = container;
  }

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setUiState(@Nullable TicketMergeNoteUiState uiState);
}
