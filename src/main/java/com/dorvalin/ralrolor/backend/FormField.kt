/*
 * FormField is an immutable, nullable-everywhere description of one form field that can nest,
 * since options and innerFormField are FormFields themselves. newBuilder copies an instance into a
 * mutable Builder, and Builder.build turns it back into a new FormField. writeToParcel and
 * CREATOR.createFromParcel carry the field across an Android Parcel, and both recurse into nested
 * fields. Writer and reader share no state, so they only agree because both walk the properties in
 * the same fixed order with the same presence-flag layout.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.model.LocalizedString
import com.squareup.wire.internal.Internal

data class FormField(
  val id: String? = null,
  val value: String? = null,
  val displayValue: String? = null,
  val label: String? = null,
  val hint: String? = null,
  val meta: String? = null,
  val min: String? = null,
  val max: String? = null,
  val type: String? = null,
  val error: String? = null,
  val maxLines: Int? = null,
  val default: Boolean? = null,
  val required: Boolean? = null,
  val selected: Boolean? = null,
  val number: Boolean? = null,
  val isDirty: Boolean? = null,
  val belongsTo: Boolean? = null,
  val component: Component? = null,
  val options: List<FormField> = emptyList(),
  val validators: List<Int?> = emptyList(),
  val position: Int? = null,
  val multiple: Boolean? = null,
  val sortPriorityInComposeEmail: Int? = null,
  val sectionPosition: Int? = null,
  val level: Int? = null,
  val isReadOnly: Boolean? = null,
  val innerFormField: FormField? = null,
  val localizedLabel: LocalizedString? = null
) : Parcelable {

  /**
   * Copies every property into a fresh Builder so one or two values can be changed and rebuilt
   * without touching this instance. The two lists go through Wire's Internal.copyOf helper. Other
   * properties, including innerFormField and component, are assigned as they are. localizedLabel
   * lands in the builder's localizedString, which build passes back as the last constructor
   * argument.
   */
  public fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.value = value
    builder.displayValue = displayValue
    builder.label = label
    builder.hint = hint
    builder.meta = meta
    builder.min = min
    builder.max = max
    builder.type = type
    builder.error = error
    builder.maxLines = maxLines
    builder.default = default
    builder.required = required
    builder.selected = selected
    builder.number = number
    builder.isDirty = isDirty
    builder.belongsTo = belongsTo
    builder.component = component
    builder.options = Internal.copyOf("options", options)
    builder.validators = Internal.copyOf("validators", validators)
    builder.position = position
    builder.multiple = multiple
    builder.sortPriorityInComposeEmail = sortPriorityInComposeEmail
    builder.sectionPosition = sectionPosition
    builder.level = level
    builder.isReadOnly = isReadOnly
    builder.innerFormField = innerFormField
    builder.localizedString = localizedLabel
    return builder
  }

  /**
   * Returning 0 declares that the flattened contents hold no file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The ten strings need no presence flag because writeString accepts null and readString
    // returns it again. They must stay first and in this order to match the first ten readString
    // calls in createFromParcel.
    out.writeString(id)
    out.writeString(value)
    out.writeString(displayValue)
    out.writeString(label)
    out.writeString(hint)
    out.writeString(meta)
    out.writeString(min)
    out.writeString(max)
    out.writeString(type)
    out.writeString(error)
    // Every nullable Int uses this layout: a 0 alone means null, while 1 is followed by the value.
    // For example, maxLines = 3 writes 1 then 3, and null writes only 0.
    if (maxLines == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(maxLines)
    }

    // Nullable Booleans add one more step, writing the value as 1 or 0 after the flag. For
    // example, default = false writes 1 then 0, and the reader maps any non-zero value to true.
    if (default == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (default) 1 else 0)
    }

    if (required == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (required) 1 else 0)
    }

    if (selected == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (selected) 1 else 0)
    }

    if (number == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (number) 1 else 0)
    }

    if (isDirty == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (isDirty) 1 else 0)
    }

    if (belongsTo == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (belongsTo) 1 else 0)
    }

    // The enum is written by constant name and rebuilt with Component.valueOf. A name that no
    // longer exists in Component makes reading throw.
    if (component == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeString(component.name)
    }

    // The count comes first so the reader can size its List. Each option then writes itself
    // recursively, so options of options are included at any depth.
    out.writeInt(options.size)
    options.forEach {
      it.writeToParcel(out, flags)
    }
    // Each validator entry carries its own null flag, so nulls inside the list survive. For
    // example, [5, null] writes 2, 1, 5, 0.
    out.writeInt(validators.size)
    validators.forEach {
      if (it == null) out.writeInt(0)
      else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }

    if (position == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(position)
    }

    if (multiple == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (multiple) 1 else 0)
    }

    if (sortPriorityInComposeEmail == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(sortPriorityInComposeEmail)
    }

    if (sectionPosition == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(sectionPosition)
    }

    if (level == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(level)
    }

    if (isReadOnly == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (isReadOnly) 1 else 0)
    }

    // The nested field uses the usual 1/0 flag and then writes its whole recursive layout inline,
    // so the reader can call createFromParcel directly on the same parcel.
    if (innerFormField == null) out.writeInt(0)
    else {
      out.writeInt(1)
      innerFormField.writeToParcel(out, flags)
    }

    // The localized label is written last with writeParcelable. The reader takes it back with
    // readParcelable using FormField's class loader.
    out.writeParcelable(localizedLabel, flags)
  }

  /**
   * Builder is a mutable mirror of FormField whose setters return the builder through apply, so
   * calls can be chained before build. Adding a property means keeping the constructor,
   * newBuilder, build, writeToParcel and createFromParcel in step.
   */
  data class Builder(
    var id: String? = null,
    var value: String? = null,
    var displayValue: String? = null,
    var label: String? = null,
    var hint: String? = null,
    var meta: String? = null,
    var min: String? = null,
    var max: String? = null,
    var type: String? = null,
    var error: String? = null,
    var maxLines: Int? = null,
    var default: Boolean? = null,
    var required: Boolean? = null,
    var selected: Boolean? = null,
    var number: Boolean? = null,
    var isDirty: Boolean? = null,
    var belongsTo: Boolean? = null,
    var component: Component? = null,
    var options: List<FormField> = emptyList(),
    var validators: List<Int?> = emptyList(),
    var position: Int? = null,
    var multiple: Boolean? = null,
    var sortPriorityInComposeEmail: Int? = null,
    var sectionPosition: Int? = null,
    var level: Int? = null,
    var isReadOnly: Boolean? = null,
    var innerFormField: FormField? = null,
    var localizedString: LocalizedString? = null
  ) {
    fun id(id: String) = apply { this.id = id }

    fun value(value: String?) = apply { this.value = value }

    fun displayValue(displayValue: String?) = apply { this.displayValue = displayValue }

    fun label(label: String) = apply { this.label = label }

    fun hint(hint: String?) = apply { this.hint = hint }

    fun meta(meta: String?) = apply { this.meta = meta }

    fun min(min: String) = apply { this.min = min }

    fun max(max: String) = apply { this.max = max }

    fun type(type: String) = apply { this.type = type }

    fun error(error: String) = apply { this.error = error }

    fun maxLines(maxLines: Int) = apply { this.maxLines = maxLines }

    fun default(default: Boolean) = apply { this.default = default }

    fun required(required: Boolean) = apply { this.required = required }

    fun selected(selected: Boolean) = apply { this.selected = selected }

    fun number(number: Boolean) = apply { this.number = number }

    fun isDirty(isDirty: Boolean) = apply { this.isDirty = isDirty }

    fun belongsTo(belongsTo: Boolean) = apply { this.belongsTo = belongsTo }

    fun component(component: Component) = apply { this.component = component }

    /**
     * The given list is stored by reference, with no copy, unlike the one made in newBuilder.
     */
    fun options(options: List<FormField>) = apply { this.options = options }

    /**
     * Null entries are allowed here and survive the parcel round trip through their per-entry
     * flags.
     */
    fun validators(validators: List<Int?>) =
        apply { this.validators = validators }

    fun position(position: Int) = apply { this.position = position }

    fun multiple(multiple: Boolean) = apply { this.multiple = multiple }

    fun sortPriorityInComposeEmail(sortPriorityInComposeEmail: Int) =
        apply { this.sortPriorityInComposeEmail = sortPriorityInComposeEmail }

    fun sectionPosition(sectionPosition: Int) = apply { this.sectionPosition = sectionPosition }

    fun level(level: Int) = apply { this.level = level }

    fun isReadOnly(isReadOnly: Boolean) = apply { this.isReadOnly = isReadOnly }

    fun innerFormField(innerFormField: FormField?) =
        apply { this.innerFormField = innerFormField }

    /**
     * Arguments are passed by position, so their order must follow the FormField constructor
     * exactly. Two adjacent properties of the same type would silently swap if reordered.
     */
    public fun build(): FormField = FormField(
        id,
        value,
        displayValue,
        label,
        hint,
        meta,
        min,
        max,
        type,
        error,
        maxLines,
        default,
        required,
        selected,
        number,
        isDirty,
        belongsTo,
        component,
        options,
        validators,
        position,
        multiple,
        sortPriorityInComposeEmail,
        sectionPosition,
        level,
        isReadOnly,
        innerFormField,
        localizedString
    )
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FormField> = object : Parcelable.Creator<FormField> {
      // Kotlin evaluates the constructor arguments left to right, so the reads happen in exactly
      // the order writeToParcel wrote them. Each "if readInt() == 0 null else readInt()" consumes
      // the flag and then, only when the flag is non-zero, the value. Nested options and
      // innerFormField recurse through this same CREATOR.
      override fun createFromParcel(parcel: Parcel): FormField {
        return FormField(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Component.valueOf(parcel.readString()!!),
            List(parcel.readInt()) { FormField.CREATOR.createFromParcel(parcel) },
            List(
                parcel.readInt()
            ) { if (parcel.readInt() == 0) null else parcel.readInt() },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else FormField.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(FormField::class.java.classLoader)
        )
      }

      // Returns an array of nulls of the requested length, which the Parcelable framework fills
      // when reading arrays of FormField.
      override fun newArray(size: Int): Array<FormField?> = arrayOfNulls(size)
    }
  }
}
