// Stand-in for the support library's ViewPager (support-v4 is not on the classpath). Heap's
// HeapInternal names ViewPager.OnPageChangeListener, and the JVM's verifier loads that type when it
// first loads HeapInternal; no class of the app uses it.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public interface OnPageChangeListener {
    }
}
