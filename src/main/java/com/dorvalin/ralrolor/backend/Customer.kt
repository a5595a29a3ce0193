/*
 * Holds a customer's details, eligible actions and phone numbers, and lets Android pass them
 * between components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order, so any change to one must be mirrored in the other.
 * A nullable nested value is preceded by a 0/1 presence flag, and each list is preceded by its
 * size. buildCustomer makes a minimal customer with only an id and empty lists.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.model.Action

data class Customer(
    val name: String? = null,
    val notes: String? = null,
    val designation: String? = null,
    val company: String? = null,
    val profile: CustomerProfile? = null,
    val colorCode: String? = null,
    val id: String,
    val avatarUrl: String? = null,
    val isVerified: Boolean? = null,
    val eligibleActions: List<Action>,
    val numbers: List<Phone>,
    val companyId: String = "",
    val userCount: String? = null,
    val contactType: ContactType? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(notes)
        dest.writeString(designation)
        dest.writeString(company)
        // Flag 0 means there is no profile; createFromParcel reads this int before deciding
        // whether to read a profile at all.
        if (profile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profile.writeToParcel(dest, flags)
        }
        dest.writeString(colorCode)
        dest.writeString(id)
        dest.writeString(avatarUrl)
        // A nullable Boolean takes two ints here: a presence flag, then the value. For example,
        // false writes 1 then 0, and null writes only 0.
        if (isVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVerified) 1 else 0)
        }
        // The count comes first so the reader knows how many items to loop over.
        dest.writeInt(eligibleActions.size)
        for (action in eligibleActions) {
            // writeParcelable records the action's class along with its data, whereas phones below
            // are written inline and read back through Phone.CREATOR.
            dest.writeParcelable(action, flags)
        }
        dest.writeInt(numbers.size)
        for (phone in numbers) {
            phone.writeToParcel(dest, flags)
        }
        dest.writeString(companyId)
        dest.writeString(userCount)
        // The enum is stored by its constant name, so reading it back with valueOf only works
        // while that name still exists in ContactType.
        if (contactType == null) { 
            dest.writeInt(0); 
        } else { 
            dest.writeInt(1); 
            dest.writeString(contactType.name); 
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(`in`: Parcel): Customer {
                val name = `in`.readString()
                val notes = `in`.readString()
                val designation = `in`.readString()
                val company = `in`.readString()
                val profile =
                    if (`in`.readInt() == 0) null else CustomerProfile.CREATOR.createFromParcel(`in`)
                val colorCode = `in`.readString()
                val id = `in`.readString()
                val avatarUrl = `in`.readString()
                // Reads the flag first; only when it is non-zero does it read a second int,
                // turning any non-zero value into true.
                val isVerified = if (`in`.readInt() == 0) null else `in`.readInt() != 0
                val eligibleActionsSize = `in`.readInt()
                val eligibleActions = ArrayList<Action>(eligibleActionsSize)
                for (i in 0 until eligibleActionsSize) {
                    // Customer's class loader is used to resolve the Action class, and a null
                    // entry throws here.
                    eligibleActions.add(`in`.readParcelable(Customer::class.java.classLoader)!!)
                }
                val numbersSize = `in`.readInt()
                val numbers = ArrayList<Phone>(numbersSize)
                for (i in 0 until numbersSize) {
                    numbers.add(Phone.CREATOR.createFromParcel(`in`))
                }
                val companyId = `in`.readString()
                val userCount = `in`.readString()
                val contactType = if (`in`.readInt() == 0) null else ContactType.valueOf(`in`.readString()!!)
                // The arguments after isVerified are positional, so they must stay in the
                // constructor's parameter order.
                return Customer(
                    name,
                    notes,
                    designation,
                    company,
                    profile,
                    colorCode,
                    id!!,
                    avatarUrl,
                    isVerified,
                    eligibleActions, numbers, companyId!!
                , userCount , contactType)
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Gives a customer with just an id, empty action and phone lists, and every other field at
         * its default.
         */
        @JvmStatic
        fun buildCustomer(
            id: String
        ): Customer {
            return Customer(
                id = id,
                eligibleActions = mutableListOf<Action>(),
                numbers = arrayListOf<Phone>()
            )
        }
    }
}
