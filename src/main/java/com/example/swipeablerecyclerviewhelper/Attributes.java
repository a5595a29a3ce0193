/*
 * Holds the Mode enum, Single or Multiple, that item managers get and set.
 */
package com.example.swipeablerecyclerviewhelper;

public class Attributes {

    public  enum  Mode {
        Single,
        Multiple
    }

}
