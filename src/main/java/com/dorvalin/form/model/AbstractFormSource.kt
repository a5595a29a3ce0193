/*
 * Base form source holding config plus an optional updater and fields provider.
 */
package com.dorvalin.form.model

abstract class AbstractFormSource<T>(
    val formConfig: FormConfig,
    val updater: FormUpdater<T>?,
    val fieldsSource: FormFieldsSource?,
) : FormSource
