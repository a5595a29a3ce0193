// Stand-in for the support library's FragmentActivity (support-v4 is not on the classpath). Glide
// 3.7 names it in its with(...) overloads and tests contexts against it; no activity of the app
// extends it, so Glide takes its plain Activity or application path.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
