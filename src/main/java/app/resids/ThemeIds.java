/*
 * Holds one theme resource id as a compile-time int constant.
 */
package app.resids;

public final class ThemeIds {

    public static final int themeId = 2132017756;
}
