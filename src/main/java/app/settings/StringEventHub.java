/*
 * Holds one PublishSubject of strings that callers fetch to both emit on and subscribe to, plus a
 * listener type that receives ContactModel events.
 */
package app.settings;

import io.reactivex.subjects.PublishSubject;

public class StringEventHub {

    private PublishSubject<String> subject;

    public StringEventHub() {
        this.subject = PublishSubject.create();
    }

    public PublishSubject<String> getSubject() {
        return this.subject;
    }

    public interface HubListener {

        void onEvent(ContactModel event);
    }
}
