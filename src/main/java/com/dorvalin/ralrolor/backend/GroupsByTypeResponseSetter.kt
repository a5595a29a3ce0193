/*
 * Copies the groups out of each group list callback into a shared holder, and a null response
 * leaves null there, not an empty list.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse
import kotlin.jvm.internal.Ref

internal class GroupsByTypeResponseSetter(
  private val response: Ref.ObjectRef<List<Group>?>
) : (GroupListResponse?) -> Unit {
  override fun invoke(groupList: GroupListResponse?) {
    response.element = groupList?.groups
  }
}
