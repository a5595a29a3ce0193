package scene

import android.view.View
import android.view.ViewGroup

class SceneContainer(private val container: ViewGroup, private vararg val scenes: Scene) {

    // Shows the scene with the given id; hides the container if none matches.
    fun showScene(sceneId: Int) : Boolean {
        // Cleared first, so at most one scene view is attached, and none when no id matches.
        container.removeAllViews()
        // If ids repeat, the first matching scene wins.
        for (candidate in scenes) {
            if (candidate.id == sceneId) {
                // A new view is created each call, even when the same scene is shown again.
                container.addView(candidate.createView(container.context))
                container.visibility = View.VISIBLE
                return true
            }
        }
        container.visibility = View.GONE
        return false
    }

}
