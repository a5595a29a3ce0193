/*
 * Produces a fresh LoadingLayout on each call, under scene id 10003.
 */
package scene

import android.content.Context
import android.view.View

class LoadingScene : Scene {
    override val id: Int get() = sceneId
    private val sceneId = 10003

    override fun createView(context: Context): View = LoadingLayout(context)
}
