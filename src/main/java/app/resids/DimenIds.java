/*
 * Holds one dimension resource id as a compile-time int constant.
 */
package app.resids;

public final class DimenIds {

    public static final int dimenId = 2131165299;
}
