package screen;

/**
 * The host of the FreshID domain form: it shows the progress and sets up its bar when the form is
 * back in front.
 */
public interface DomainScreen {
    void setLoading(boolean loading);

    void onDomainScreenResumed();
}
