/*
 * Holds reply composer state: the body text and the suggestion list for bindings, and a
 * PublishSubject that re-emits each text change as a String to its subscribers.
 */
package app.settings;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ReplyComposerState {

    public ObservableField<String> text;

    public ObservableArrayList<ComposerItem> suggestions;

    public PublishSubject<String> textChanges;

    public ReplyComposerState() {
        this.textChanges = PublishSubject.create();
        new ObservableBoolean();
        this.suggestions = new ObservableArrayList<ComposerItem>();
        this.text = new ObservableField<String>();
    }

    /**
     * True while the text is null, as it is before any setText, or while it is empty.
     */
    public boolean isBodyEmpty() {
        return TextUtils.isEmpty(this.text.get());
    }

    /**
     * Emits only to subscribers already present, since PublishSubject keeps no history; setText
     * does not emit here.
     */
    public void onTextChanged(Editable s) {
        this.textChanges.onNext(s.toString());
    }

    public void replaceSuggestions(List<ComposerItem> newSuggestions) {
        this.suggestions.clear();
        this.suggestions.addAll(newSuggestions);
    }

    public void setText(String text) {
        this.text.set(text);
    }
}
