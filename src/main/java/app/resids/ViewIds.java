package app.resids;

/**
 * Simple class holding view IDs.
 */
public final class ViewIds {

    /**
     * All three are inlined constants; callers must be recompiled after a change.
     */
    public static final int firstViewId = 2131362135;

    public static final int secondViewId = 2131362194;

    public static final int thirdViewId = 2131363154;
}
