/*
 * Stores the groups from each list callback in the holder it wraps, and a null response resets
 * that holder to null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse
import kotlin.jvm.internal.Ref

internal class GroupsByTypeRxSetter(
  private val groups: Ref.ObjectRef<List<Group>?>
) : (GroupListResponse?) -> Unit {
  override fun invoke(groupList: GroupListResponse?) {
    groups.element = groupList?.groups
  }
}
