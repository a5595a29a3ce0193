/*
 * Looks up string resources by name within the package that owns LibraryStrings.packageAnchor,
 * resolving that package name once in the constructor.
 */
package app.playservices;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import resources.LibraryStrings;

/**
 * Returns string resources by name.
 */
public class ResourceStringLookup {

    private final String packageName;
    private final Resources resources;

    public ResourceStringLookup(@RecentlyNonNull Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package comes from the anchor resource's id rather than the context, so names
        // resolve against the anchor's package.
        this.packageName = resources.getResourcePackageName(LibraryStrings.packageAnchor);
    }

    @RecentlyNullable
    public String getStringByName(@RecentlyNonNull String name) {
        int resId = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string has that name, so the method returns null instead
        // of calling getString with an invalid id.
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }
}
