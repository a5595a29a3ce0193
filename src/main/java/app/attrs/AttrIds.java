/*
 * Holds styleable attribute id arrays and int constants used as positions into them. Each constant
 * must stay below the length of the array it is used with, or a lookup by that index would go out
 * of bounds.
 */
package app.attrs;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class AttrIds {

    /**
     * attrFirst through attrNinth run from 0 to 8, one index for each entry of the nine-entry
     * attrListOne.
     */
    public static final int attrFirst = 0;
    public static final int attrSecond = 1;
    public static final int attrThird = 2;
    public static final int attrFourth = 3;
    public static final int attrFifth = 4;
    public static final int attrSixth = 5;
    public static final int attrSeventh = 6;
    public static final int attrEighth = 7;
    public static final int attrNinth = 8;

    public static final int attrTenth = 0;
    public static final int attrEleventh = 1;
    public static final int attrTwelfth = 2;
    public static final int attrThirteenth = 3;

    /**
     * This group starts at 1, so index 0 of its array has no name here.
     */
    public static final int attrFourteenth = 1;
    public static final int attrFifteenth = 2;
    public static final int attrSixteenth = 3;

    public static final int attrSeventeenth = 0;

    public static final int attrEighteenth = 0;
    public static final int attrNineteenth = 1;

    public static final int[] attrListOne = {16842960, 2130968902, 2130968954, 2130968962,
            2130969142, 2130969450, 2130969451, 2130969452, 2130969453};

    public static final int[] attrListTwo = {16842755, 16843245, 2130968633, 2130969409};

    public static final int[] attrListThree = {16844014, 2130968578, 2130969368, 2130969734};

    public static final int[] attrListFour = {2130969554};
    public static final int[] attrListFive = {16842753, 16842960};
}
