/*
 * Pairs a display label with an ArticleModel option; the constructor takes the label first, and
 * both fields are final.
 */
package app.ticket.state;

import app.settings.ArticleModel;

public class LabeledOption {
    private final String label;

    private final ArticleModel option;

    public LabeledOption(String label, ArticleModel option) {
        this.label = label;
        this.option = option;
    }

    public ArticleModel getOption() {
        return option;
    }

    public String getLabel() {
        return label;
    }
}
