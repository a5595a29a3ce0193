package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the binding classes: findChildViewById / findView / find search the children
 * of rootView and return null when the id is absent; findRequiredView fails instead.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id among rootView's descendants (not rootView itself), or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Like findView, but a missing view is an error naming the id. */
    public static View findRequiredView(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            String name = rootView.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " was not found");
        }
        return view;
    }
}
