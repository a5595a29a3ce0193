/*
 * Holds what a profile avatar needs: an optional image URL, a colour and placeholder text, plus a
 * placeholder kind that supplies a fallback icon for agents, customers or companies.
 */
package com.ralrolor.helpdesk.ui.common

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.ralrolor.helpdesk.R

/**
 * All fields but type are optional and default to null.
 */
data class ProfileData(
    val imageUrl: String? = null,
    val color: String? = null,
    val placeHolder: String? = null,
    val type: ProfilePlaceholder
) {
    sealed class ProfilePlaceholder {
        /**
         * Each kind loads its own vector icon; the !! throws if the resource lookup yields null.
         */
        abstract fun getPlaceholderDrawable(resources: Resources): Drawable
        object AgentPlaceholder : ProfilePlaceholder() {
            override fun getPlaceholderDrawable(resources: Resources): Drawable {
                return ResourcesCompat.getDrawable(resources, R.drawable.ic_agent_icon, null)!!
            }
        }

        object CustomerPlaceholder : ProfilePlaceholder() {
            override fun getPlaceholderDrawable(resources: Resources): Drawable {
                return ResourcesCompat.getDrawable(resources, R.drawable.ic_customer, null)!!
            }
        }
        object CompanyPlaceholder : ProfilePlaceholder() {
            override fun getPlaceholderDrawable(resources: Resources): Drawable {
                return ResourcesCompat.getDrawable(resources, R.drawable.ic_company_new, null)!!
            }
        }
    }

}
