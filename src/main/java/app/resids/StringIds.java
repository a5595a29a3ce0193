/*
 * Holds one string resource id as a compile-time int constant.
 */
package app.resids;

public final class StringIds {

    public static final int stringId = 2131558508;
}
