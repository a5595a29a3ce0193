/*
 * Company display data that is Parcelable: writeToParcel writes the five fields as strings in
 * constructor order and CREATOR reads them back in that same order, so both lists must change
 * together.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class Company(
	val id: String,
	val avatarUrl: String?,
	val name: String?,
	val colorCode: String?,
	val userCount: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(avatarUrl)
		dest.writeString(name)
		dest.writeString(colorCode)
		dest.writeString(userCount)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
			override fun createFromParcel(parcel: Parcel): Company {
				// The id must not be null; a null first string throws here.
				return Company(
					id = parcel.readString()!!,
					avatarUrl = parcel.readString(),
					name = parcel.readString(),
					colorCode = parcel.readString(),
					userCount = parcel.readString(),
				)
			}

			override fun newArray(size: Int): Array<Company?> {
				return arrayOfNulls(size)
			}
		}
	}
}
