// Stand-in for the support library's PagerAdapter (support-v4 is not on the classpath): AndroidX's
// PagerAdapter under the support name, for material-calendarview's month and week adapters.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
