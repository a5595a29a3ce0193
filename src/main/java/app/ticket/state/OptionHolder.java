/*
 * Wraps one ArticleModel option, stored once by the constructor and returned by getOption.
 */
package app.ticket.state;

import app.settings.ArticleModel;

public class OptionHolder {
    private final ArticleModel option;

    public OptionHolder(ArticleModel option) {
        this.option = option;
    }

    public ArticleModel getOption() {
        return option;
    }
}
