package com.dorvalin.ralrolor.backend.customer.model

import xe.c_2

/**
 * Every property is nullable and has no default, so a constructor call must pass all of them, and
 * readers must handle null for each one, including id. Equality and hashCode cover every field, so
 * two contacts that differ only in updatedAt, tags or customFields are unequal. The createdAt and
 * updatedAt timestamps are kept as raw strings and never parsed here.
 */
data class Contact(
    val active: Boolean?,
    val address: String?,
    @c_2("agent_deleted_forever")
    val agentDeletedForever: Boolean?,
    val avatar: Avatar?,
    val blocked: Boolean?,
    val city: String?,
    val company: Company?,
    @c_2("company_id")
    val companyId: Long?,
    val country: String?,
    @c_2("created_at")
    val createdAt: String?,
    @c_2("csat_rating")
    val csatRating: Long?,
    @c_2("custom_fields")
    val customFields: Map<String, Any>?,
    val deleted: Boolean?,
    @c_2("deleted_agent")
    val deletedAgent: Boolean?,
    val description: String?,
    val email: String?,
    @c_2("external_id")
    val externalId: Long?,
    @c_2("facebook_id")
    val facebookId: String?,
    @c_2("first_name")
    val firstName: String?,
    val id: Long?,
    @c_2("job_title")
    val jobTitle: String?,
    val language: String?,
    @c_2("last_name")
    val lastName: String?,
    @c_2("marked_for_hard_delete")
    val markedForHardDelete: Boolean?,
    val mobile: String?,
    val name: String?,
    @c_2("org_contact_id")
    val orgContactId: Long?,
    @c_2("other_emails")
    val otherEmails: List<String>?,
    @c_2("parent_id")
    val parentId: Long?,
    val phone: String?,
    @c_2("preferred_source")
    val preferredSource: String?,
    val spam: Boolean?,
    val state: String?,
    val tags: List<String>?,
    @c_2("time_zone")
    val timeZone: String?,
    @c_2("twitter_followers_count")
    val twitterFollowersCount: Long?,
    @c_2("twitter_id")
    val twitterId: String?,
    @c_2("twitter_profile_status")
    val twitterProfileStatus: Boolean?,
    @c_2("unique_external_id")
    val uniqueExternalId: String?,
    @c_2("updated_at")
    val updatedAt: String?,
    @c_2("view_all_tickets")
    val viewAllTickets: Boolean?,
    @c_2("visitor_id")
    val visitorId: Long?,
    @c_2("was_agent")
    val wasAgent: Boolean?,
    val whitelisted: Boolean?
)
