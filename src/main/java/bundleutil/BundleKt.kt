/*
 * Builds an Android Bundle from key/value pairs, choosing the typed put method by each value's
 * runtime type. Primitives, primitive arrays, Bundle, CharSequence and Parcelable are matched
 * first. Object arrays are split by their element class through reflection, and other Serializable
 * values come next. IBinder, Size and SizeF are taken only on API levels that have their put
 * methods, and any other type throws IllegalArgumentException naming the key.
 */
package bundleutil

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun pairsToBundle(
    vararg pairs: Pair<String, Any?>
): Bundle {
    // The capacity is sized to the pair count. A repeated key is not rejected: the later pair
    // overwrites the earlier value.
    val result = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.first
        when (val value = pair.second) {
            // A null value is stored as a null String, so the key exists and reads back as null.
            null -> result.putString(key, null as String?)
            is Boolean -> result.putBoolean(key, value)
            is Byte -> result.putByte(key, value)
            is Char -> result.putChar(key, value)
            is Double -> result.putDouble(key, value)
            is Float -> result.putFloat(key, value)
            is Int -> result.putInt(key, value)
            is Long -> result.putLong(key, value)
            is Short -> result.putShort(key, value)
            is Bundle -> result.putBundle(key, value)
            is CharSequence -> result.putCharSequence(key, value)
            is Parcelable -> result.putParcelable(key, value)
            is BooleanArray -> result.putBooleanArray(key, value)
            is ByteArray -> result.putByteArray(key, value)
            is CharArray -> result.putCharArray(key, value)
            is DoubleArray -> result.putDoubleArray(key, value)
            is FloatArray -> result.putFloatArray(key, value)
            is IntArray -> result.putIntArray(key, value)
            is LongArray -> result.putLongArray(key, value)
            is ShortArray -> result.putShortArray(key, value)
            is Array<*> -> {
                // The element class comes from the array's declared type, not its contents. An
                // Array<Any> holding only Strings has component type Object, matches no branch and
                // throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        result.putParcelableArray(key, value as Array<Parcelable?>)
                    }
                    // Arrays of String are matched here before the broader CharSequence check, so
                    // they use putStringArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        result.putStringArray(key, value as Array<String?>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        result.putCharSequenceArray(key, value as Array<CharSequence?>)
                    }
                    // Any other Serializable element type stores the whole array as a single
                    // Serializable, since Java arrays of serializable classes are themselves
                    // Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        result.putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> result.putSerializable(key, value)
            else -> {
                // Reached only by values matching none of the types above. The SDK checks stop
                // putBinder (API 18) and putSize/putSizeF (API 21) from being called on older
                // levels.
                if (Build.VERSION.SDK_INT >= 18 && value is IBinder) {
                    result.putBinder(key, value)
                } else if (Build.VERSION.SDK_INT >= 21 && value is Size) {
                    result.putSize(key, value)
                } else if (Build.VERSION.SDK_INT >= 21 && value is SizeF) {
                    result.putSizeF(key, value)
                } else {
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
    // The Bundle holds one entry per distinct key.
    return result
}
