/*
 * Exposes one observable text field, null at first, for binding, and a listener for changed and
 * entered text.
 */
package app.settings;

import androidx.databinding.ObservableField;

public class TextInputState {

    public final ObservableField<String> text;

    public TextInputState() {
        this.text = new ObservableField();
    }

    public interface TextChangeListener {

        void onTextChanged(String text);

        void onTextEntered(String text);
    }
}
