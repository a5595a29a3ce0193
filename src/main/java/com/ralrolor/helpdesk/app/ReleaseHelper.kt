/*
 * Calls four Fdclient functions directly. Each responder passed in hit has an empty body, so every
 * result and error is dropped.
 */
package com.ralrolor.helpdesk.app

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.backend.domain.fdclient.Fdclient

class ReleaseHelper {

    fun hit(){
        Fdclient.triggerServiceTaskOffline()
        Fdclient.getServiceStatusFieldChoices(ByteResponder {  },ErrorResponder{})
        Fdclient.getFieldAgentHasEditPropertiesAbility(ByteResponder {  },ErrorResponder{})
        Fdclient.getCurrentAgent(ByteResponder {  },ErrorResponder{})
    }
}
