/*
 * Runs bulk customer actions by wrapping Fdclient callbacks in RxJava Completables. Each method
 * joins the ids into one comma-separated string, for example ["a","b"] becomes "a,b". The success
 * and error responders share the same emitter, so the Completable ends through whichever responder
 * Fdclient calls.
 */
package com.dorvalin.ralrolor.backend.customer.controller.impl

import android.text.TextUtils
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController
import io.reactivex.Completable

class CustomerActionsControllerImpl : CustomerActionsController {

    override fun delete(ids: List<String>): Completable {
        // Completable.create is lazy: the Fdclient request is made on every subscription, so
        // subscribing twice sends it twice.
        return Completable.create { emitter ->
            Fdclient.deleteCustomer(TextUtils.join(",", ids),
                    PostResponseCompletableBytesResponder(emitter), CompletableErrorResponder(emitter))
        }
    }

    override fun restore(ids: List<String>): Completable {
        return Completable.create { emitter ->
            Fdclient.restoreCustomer(TextUtils.join(",", ids),
                    PostResponseCompletableBytesResponder(emitter), CompletableErrorResponder(emitter))
        }
    }

    override fun unblock(ids: List<String>): Completable {
        return Completable.create { emitter ->
            Fdclient.unblockCustomer(TextUtils.join(",", ids),
                    PostResponseCompletableBytesResponder(emitter), CompletableErrorResponder(emitter))
        }
    }
}
