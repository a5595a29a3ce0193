/*
 * Declares chainable setters for the offline item's isVisible flag and its multi-number id.
 */
package com.ralrolor.helpdesk;

import androidx.databinding.ObservableBoolean;

public interface MoreMessagesOfflineModelBuilder {

    MoreMessagesOfflineModelBuilder isVisible(ObservableBoolean isVisible);

    MoreMessagesOfflineModelBuilder ids(Number... ids);
}
