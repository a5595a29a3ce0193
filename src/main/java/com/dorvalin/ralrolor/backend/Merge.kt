/*
 * Describes a merge into primaryId; every other field is nullable.
 */
package com.dorvalin.ralrolor.backend

data class Merge(val primaryId: Int, val ticketIds: List<Int>?, val noteInPrimary: MergeNote?, val noteInSecondary: MergeNote?, val convertRecipientsToCc: Boolean?)
