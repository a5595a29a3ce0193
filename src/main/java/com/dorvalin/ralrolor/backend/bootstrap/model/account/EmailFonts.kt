/*
 * Email font settings, with Gson mapping the hyphenated JSON keys font-family and font-size; only
 * fontFamily is reassignable.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class EmailFonts(
    @SerializedName("font-family")
    var fontFamily: String,
    @SerializedName("font-size")
    val fontSize: String,
)
