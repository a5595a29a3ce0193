/*
 * Bulk customer actions that each take a list of ids and report the outcome as a Completable.
 */
package com.dorvalin.ralrolor.backend.customer.controller

import io.reactivex.Completable

interface CustomerActionsController {

    fun delete(ids: List<String>): Completable

    fun restore(ids: List<String>): Completable

    fun unblock(ids: List<String>): Completable
}
