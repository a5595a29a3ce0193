// Stand-in for the support library's Fragment (support-v4 is not on the classpath). Glide 3.7
// names it in its with(...) and RequestManagerRetriever overloads; no class of the app extends it.
package android.support.v4.app;

public class Fragment {
}
