package navargs

import android.os.Bundle

/**
 * The navigation arguments of WhatsNewFragment: the optional whatsNewUrl that
 * MoreFragmentDirections.ActionMoreToWhatsNew writes.
 */
class UrlResolver private constructor(private val whatsNewUrl: String?) {
    fun resolve(): String? = whatsNewUrl

    companion object {
        @JvmStatic
        fun from(bundle: Bundle): UrlResolver {
            bundle.classLoader = UrlResolver::class.java.classLoader
            return UrlResolver(bundle.getString("whatsNewUrl"))
        }
    }
}
