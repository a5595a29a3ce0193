/*
 * Pairs an integer id with a factory that builds a new view for a given context.
 */
package scene

import android.content.Context
import android.view.View

interface Scene {
    val id: Int
    fun createView(context: Context): View
}
