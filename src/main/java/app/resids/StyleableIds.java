/*
 * Holds a thirteen-entry attribute array and three positions into it.
 */
package app.resids;

/**
 * Utility class to declare Ids for styleable items.
 */
public final class StyleableIds {

    /**
     * Indices 6, 7 and 9 all fall within the thirteen-entry array.
     */
    public static final int styleableFirst = 6;
    public static final int styleableSecond = 7;
    public static final int styleableThird = 9;

    public static final int[] styleableAttrs = {16843840, 2130968655, 2130968666, 2130968667,
        2130968668, 2130968669, 2130968670, 2130968672, 2130968673, 2130968674, 2130969052,
        2130969507, 2130969510};
}
