/*
 * Holds customer contact data with every field nullable, so absent keys stay null, and
 * SerializedName maps the snake_case keys. It also derives a verified status and converts the
 * contact to the UI profile type.
 */
package com.dorvalin.ralrolor.backend.customer.model

import com.dorvalin.ralrolor.backend.CustomerProfile
import com.google.gson.annotations.SerializedName

data class  CustomerContact(
        val name : String?,
        val company: Company?,
        val avatar : Avatar?,
        val id: Long?,
        val description : String?,
        @SerializedName("user_count")
        val userCount : Long?,
        @SerializedName("company_id")
        val companyId : String?,
        @SerializedName("unique_external_id")
        val uniqueExternalId : String?,
        val email: String?,
        @SerializedName("facebook_id")
        val facebookId : String?,
        @SerializedName("twitter_id")
        val twitterId : String?,
        @SerializedName("phone")
        val phone : String?,
        @SerializedName("mobile")
        val mobile : String?,
        @SerializedName("job_title")
        val jobTitle : String?,
        @SerializedName("company_name")
        val companyName : String?,
        val blocked: Boolean?,
        val active : Boolean?,
        @SerializedName("time_zone")
        val timeZone : String?,
) {
    fun isVerified(): Boolean {
        // Active must be exactly true, so a null or false value fails whatever the email holds.
        return this.email != "" && this.active == true
    }

    fun  convertToUICustomerProfile() : CustomerProfile {
        // The arguments are positional, so their order must match CustomerProfile's constructor.
        // Name, company and blocked data are not carried over.
        return CustomerProfile(
                this.email,
                this.phone,
                this.timeZone,
                "",
                this.facebookId,
                this.twitterId,
                this.mobile
        )
    }
}
