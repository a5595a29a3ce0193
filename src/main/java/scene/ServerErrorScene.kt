/*
 * Produces a ServerErrorLayout carrying the retry callback, under scene id 10002, which differs
 * from the other two scenes.
 */
package scene

import android.content.Context
import android.view.View

class ServerErrorScene(private val retry: Function0<Unit>) : Scene {
    override val id: Int get() = sceneId
    private val sceneId = 10002

    override fun createView(context: Context): View = ServerErrorLayout(context, retry)
}
