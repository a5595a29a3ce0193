/*
 * Copies each analytics callback value, null included, into the caller's holder, overwriting any
 * earlier value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.AnalyticsData
import kotlin.jvm.internal.Ref

internal class AnalyticsDataSetter(
  private val response: Ref.ObjectRef<AnalyticsData?>
) : (AnalyticsData?) -> Unit {
  override fun invoke(element: AnalyticsData?) {
    response.element = element
  }
}
