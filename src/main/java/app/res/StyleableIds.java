/*
 * Holds fixed lookup data and runs no logic: int constants that give zero-based positions, int
 * arrays of ids listed in strictly ascending order, and a last field that points at another
 * class's array. A position constant only makes sense against an array longer than its value, and
 * nothing here records which constant belongs to which array. The int constants are compile-time
 * constants copied into the classes that read them. The arrays are built when this class is
 * initialized and are shared by reference. No call order is involved.
 */
package app.res;

/**
 * Styleable attribute id arrays and the indices of single attributes within those arrays.
 */
public final class StyleableIds
{
   /**
    * Each of these is a constant variable, a static final int set from a literal, so javac copies
    * the value into every class that reads it. A changed value here reaches another class only
    * once that class is recompiled, and reading one of these never triggers initialization of
    * StyleableIds.
    */
   public static final int resIndexA  =  6;
   public static final int resIndexA0 = 20;
   public static final int resIndexA1 = 11;
   public static final int resIndexA2 =  7;
   public static final int resIndexA4 =  7;
   public static final int resIndexA5 = 25;
   public static final int resIndexA6 = 34;

   /**
    * Values repeat freely across names: resIndexA, resIndexK and resIndexX all hold 6 while
    * resIndexB holds 7. Nothing in the class ties two equal-valued constants together, so each
    * must be checked on its own when positions change.
    */
   public static final int resIndexB  =  7;
   public static final int resIndexB0 = 21;
   public static final int resIndexB1 = 12;
   public static final int resIndexB2 =  8;
   /**
    * Zero is a valid position for every array below, since even the smallest of them has one
    * entry.
    */
   public static final int resIndexB3 =  0;
   public static final int resIndexB4 =  8;
   public static final int resIndexB6 = 35;

   /**
    * Letter order does not imply value order: resIndexC is 8, then resIndexE drops back to 0 and
    * the unsuffixed run climbs again to 11 at resIndexP.
    */
   public static final int resIndexC  =  8;
   public static final int resIndexC0 = 22;
   public static final int resIndexC1 = 13;
   public static final int resIndexC2 =  9;
   public static final int resIndexC3 =  1;
   public static final int resIndexC4 =  9;
   public static final int resIndexC5 =  0;
   public static final int resIndexC6 = 36;

   /**
    * An index of 23 reaches only arrays with at least 24 entries. Here those are styleableSeta5
    * (26), styleableSetM1 (37), styleableSetf0 (42) and styleableSetR5 (63). styleableSetQ3 holds
    * exactly 23 entries, so its last position is 22.
    */
   public static final int resIndexD0 = 23;
   public static final int resIndexD1 = 14;
   public static final int resIndexD2 = 10;
   public static final int resIndexD5 =  1;
   public static final int resIndexD6 = 37;

   public static final int resIndexE  =  0;
   public static final int resIndexE0 = 24;
   public static final int resIndexE1 = 15;
   public static final int resIndexE2 = 11;
   public static final int resIndexE3 =  0;
   public static final int resIndexE4 =  0;
   public static final int resIndexE5 =  2;
   public static final int resIndexE6 = 38;

   public static final int resIndexF  =  1;
   public static final int resIndexF0 = 25;
   public static final int resIndexF1 = 16;
   public static final int resIndexF2 = 12;
   public static final int resIndexF3 =  1;
   public static final int resIndexF4 =  1;
   public static final int resIndexF5 =  3;
   public static final int resIndexF6 = 39;

   public static final int resIndexG  =  2;
   public static final int resIndexG0 = 26;
   public static final int resIndexG2 = 13;
   public static final int resIndexG3 =  2;
   public static final int resIndexG4 =  2;
   public static final int resIndexG5 =  4;
   public static final int resIndexG6 = 40;

   /**
    * Not every letter carries every digit suffix: the G group has no resIndexG1 and the H group
    * has no resIndexH3. Naming a missing combination is a compile error, not a silent zero.
    */
   public static final int resIndexH  =  3;
   public static final int resIndexH0 = 27;
   public static final int resIndexH1 =  0;
   public static final int resIndexH2 = 14;
   public static final int resIndexH4 =  3;
   public static final int resIndexH5 =  5;
   public static final int resIndexH6 = 41;

   public static final int resIndexI  =  4;
   public static final int resIndexI0 = 28;
   public static final int resIndexI1 =  1;
   public static final int resIndexI2 = 15;
   public static final int resIndexI3 =  0;
   public static final int resIndexI4 =  4;
   public static final int resIndexI5 =  6;
   public static final int resIndexI6 = 42;

   public static final int resIndexJ  =  5;
   public static final int resIndexJ0 = 29;
   public static final int resIndexJ2 = 16;
   public static final int resIndexJ3 =  1;
   public static final int resIndexJ4 =  5;
   public static final int resIndexJ5 =  7;
   public static final int resIndexJ6 = 43;

   public static final int resIndexK  =  6;
   public static final int resIndexK0 = 30;
   public static final int resIndexK1 =  0;
   /**
    * Consecutive letters do not mean consecutive values: resIndexJ2 is 16 but resIndexK2 is 19.
    */
   public static final int resIndexK2 = 19;
   public static final int resIndexK3 =  2;
   public static final int resIndexK4 =  6;
   public static final int resIndexK5 =  8;
   public static final int resIndexK6 = 44;

   public static final int resIndexL  =  7;
   public static final int resIndexL0 = 31;
   public static final int resIndexL1 =  1;
   public static final int resIndexL2 = 20;
   public static final int resIndexL4 =  9;
   public static final int resIndexL5 =  9;
   public static final int resIndexL6 = 45;

   public static final int resIndexM  =  8;
   public static final int resIndexM0 = 32;
   public static final int resIndexM3 =  0;
   public static final int resIndexM4 = 10;
   public static final int resIndexM5 = 10;
   public static final int resIndexM6 = 46;

   public static final int resIndexN  =  9;
   public static final int resIndexN0 = 33;
   public static final int resIndexN1 =  0;
   public static final int resIndexN2 =  0;
   public static final int resIndexN3 =  1;
   public static final int resIndexN5 = 12;
   public static final int resIndexN6 = 47;

   /**
    * Position 34 needs an array of at least 35 entries, which only styleableSetM1, styleableSetf0
    * and styleableSetR5 have.
    */
   public static final int resIndexO  =  10;
   public static final int resIndexO0 = 34;
   public static final int resIndexO1 =  1;
   public static final int resIndexO2 =  1;
   public static final int resIndexO4 =  0;
   public static final int resIndexO5 = 14;
   public static final int resIndexO6 = 48;

   public static final int resIndexP  =  11;
   public static final int resIndexP0 = 35;
   public static final int resIndexP1 =  2;
   public static final int resIndexP2 =  2;
   public static final int resIndexP3 =  0;
   public static final int resIndexP4 =  1;
   public static final int resIndexP6 = 49;

   public static final int resIndexQ0= 36;
   public static final int resIndexQ1=  3;
   public static final int resIndexQ4=  2;
   public static final int resIndexQ5=  0;
   public static final int resIndexQ6= 50;

   public static final int resIndexR  =  0;
   public static final int resIndexR0= 37;
   public static final int resIndexR1=  4;
   public static final int resIndexR2=  1;
   public static final int resIndexR3=  0;
   public static final int resIndexR4=  3;
   public static final int resIndexR6= 51;

   /**
    * resIndexS0 is 39 right after resIndexR0 at 37, so one value cannot be worked out from its
    * neighbour. Position 39 exists only in styleableSetf0 (positions 0 to 41) and styleableSetR5.
    */
   public static final int resIndexS=  1;
   public static final int resIndexS0= 39;
   public static final int resIndexS1=  5;
   public static final int resIndexS2=  2;
   public static final int resIndexS3=  1;
   public static final int resIndexS4=  4;
   public static final int resIndexS5=  0;
   public static final int resIndexS6= 52;

   public static final int resIndexT=  2;
   public static final int resIndexT0= 40;
   public static final int resIndexT1=  6;
   public static final int resIndexT2=  3;
   public static final int resIndexT3=  2;
   public static final int resIndexT4=  5;
   public static final int resIndexT5=  1;
   /**
    * resIndexT6 is 55 while resIndexS6 is 52. Position 55 exists only in styleableSetR5.
    */
   public static final int resIndexT6= 55;

   public static final int resIndexU=  3;
   /**
    * 41 is the last position of styleableSetf0, whose 42 entries are numbered 0 to 41. One more,
    * 42 as in resIndexI6, fits only styleableSetR5.
    */
   public static final int resIndexU0= 41;
   public static final int resIndexU1=  7;
   public static final int resIndexU2=  4;
   public static final int resIndexU3=  3;
   public static final int resIndexU4=  6;
   public static final int resIndexU5=  2;
   public static final int resIndexU6= 56;

   public static final int resIndexV=  4;
   /**
    * resIndexV1 is 28 while resIndexU1 is 7, so a digit suffix does not bound the range of its
    * values. Position 28 needs 29 or more entries: styleableSetM1, styleableSetf0 or
    * styleableSetR5.
    */
   public static final int resIndexV1= 28;
   public static final int resIndexV2=  6;
   public static final int resIndexV3=  4;
   public static final int resIndexV4=  7;
   public static final int resIndexV5=  3;
   public static final int resIndexV6= 57;

   public static final int resIndexW=  5;
   public static final int resIndexW0= 0;
   public static final int resIndexW1= 29;
   public static final int resIndexW2=  7;
   public static final int resIndexW3=  5;
   public static final int resIndexW5=  4;
   public static final int resIndexW6= 58;

   public static final int resIndexX=  6;
   public static final int resIndexX0= 1;
   public static final int resIndexX1= 30;
   public static final int resIndexX2= 8;
   public static final int resIndexX3=  6;
   public static final int resIndexX4= 0;
   public static final int resIndexX5=  5;
   public static final int resIndexX6= 59;

   public static final int resIndexY=  7;
   public static final int resIndexY0= 2;
   public static final int resIndexY1= 31;
   public static final int resIndexY2= 9;
   public static final int resIndexY3=  7;
   public static final int resIndexY4=  1;
   public static final int resIndexY5=  6;
   public static final int resIndexY6= 60;

   public static final int resIndexZ=  8;
   public static final int resIndexZ0= 3;
   public static final int resIndexZ1= 32;
   public static final int resIndexZ3=  8;
   public static final int resIndexZ4=  2;
   public static final int resIndexZ5=  7;
   /**
    * Position 61 exists only in styleableSetR5.
    */
   public static final int resIndexZ6= 61;

   public static final int resIndexa0=  9;
   public static final int resIndexa1=  4;
   public static final int resIndexa2= 35;
   public static final int resIndexa3=  0;
   public static final int resIndexa4=  9;
   public static final int resIndexa6=  8;
   /**
    * 62 is the largest value among these constants and is exactly the last position of
    * styleableSetR5, the only array with 63 entries.
    */
   public static final int resIndexa7= 62;

   /**
    * Java names are case-sensitive, so resIndexb (0) and resIndexB (7) are separate constants.
    * Slipping one letter's case still compiles and quietly yields another value.
    */
   public static final int resIndexb=  0;
   public static final int resIndexb0=  10;
   public static final int resIndexb1=  5;
   public static final int resIndexb2= 36;
   public static final int resIndexb3=  1;
   public static final int resIndexb4=  10;
   public static final int resIndexb5=  0;
   public static final int resIndexb6=  9;

   public static final int resIndexc=  1;
   public static final int resIndexc0=  11;
   public static final int resIndexc1=  6;
   public static final int resIndexc3=  2;
   public static final int resIndexc4=  11;
   public static final int resIndexc5=  1;
   public static final int resIndexc6=  10;
   public static final int resIndexc7=  0;

   public static final int resIndexd=  2;
   public static final int resIndexd2=  0;
   public static final int resIndexd3=  3;
   public static final int resIndexd4=  12;
   public static final int resIndexd5=  2;
   public static final int resIndexd6=  11;
   public static final int resIndexd7=  1;

   public static final int resIndexe=  3;
   public static final int resIndexe0=  3;
   public static final int resIndexe1=  0;
   public static final int resIndexe3=  4;
   public static final int resIndexe4= 13;
   public static final int resIndexe5=  3;
   public static final int resIndexe6= 12;
   public static final int resIndexe7=  2;

   public static final int resIndexf=  4;
   public static final int resIndexf1=  1;
   public static final int resIndexf2=  0;
   public static final int resIndexf3=  5;
   public static final int resIndexf4=  14;
   public static final int resIndexf5=  4;
   public static final int resIndexf6=  13;

   public static final int resIndexg=  5;
   public static final int resIndexg0=  0;
   public static final int resIndexg1=  2;
   public static final int resIndexg2=  1;
   public static final int resIndexg3=  6;
   public static final int resIndexg4=  15;
   public static final int resIndexg5=  5;
   public static final int resIndexg6=  14;

   public static final int resIndexh=  6;
   public static final int resIndexh0=  1;
   public static final int resIndexh3=  7;
   public static final int resIndexh4=  16;
   public static final int resIndexh5=  6;
   public static final int resIndexh6=  15;

   public static final int resIndexi=  7;
   public static final int resIndexi0=  2;
   public static final int resIndexi1=  0;
   public static final int resIndexi2=  0;
   public static final int resIndexi3=  8;
   public static final int resIndexi4=  17;
   public static final int resIndexi5=  7;
   public static final int resIndexi6=  16;

   public static final int resIndexj0=  3;
   public static final int resIndexj1=  1;
   public static final int resIndexj2=  1;
   public static final int resIndexj3=  9;
   public static final int resIndexj4=  18;
   public static final int resIndexj5=  8;
   public static final int resIndexj6=  17;

   public static final int resIndexk=  0;
   public static final int resIndexk0=  4;
   public static final int resIndexk2=  2;
   public static final int resIndexk4=  19;
   public static final int resIndexk5=  9;
   public static final int resIndexk6=  18;

   public static final int resIndexl=  1;
   public static final int resIndexl0=  5;
   public static final int resIndexl1=  0;
   public static final int resIndexl3=  0;
   public static final int resIndexl4=  20;
   public static final int resIndexl5=  10;
   public static final int resIndexl6=  19;

   public static final int resIndexm0=  6;
   public static final int resIndexm1=  1;
   public static final int resIndexm2=  0;
   public static final int resIndexm3=  1;
   public static final int resIndexm5=  11;
   public static final int resIndexm6=  20;

   public static final int resIndexn=  0;
   public static final int resIndexn0=  7;
   public static final int resIndexn1=  2;
   public static final int resIndexn2=  1;
   public static final int resIndexn3=  2;
   public static final int resIndexn4=  0;
   public static final int resIndexn5=  12;
   public static final int resIndexn6=  21;

   public static final int resIndexo=  1;
   public static final int resIndexo0=  8;
   public static final int resIndexo2=  2;
   public static final int resIndexo3=  3;
   public static final int resIndexo5=  13;
   public static final int resIndexo6=  22;

   public static final int resIndexp=  2;
   public static final int resIndexp0=  9;
   public static final int resIndexp1=  0;
   public static final int resIndexp2=  3;
   public static final int resIndexp3=  4;
   public static final int resIndexp4=  0;
   public static final int resIndexp5=  14;
   public static final int resIndexp6=  23;

   public static final int resIndexq=  3;
   public static final int resIndexq0=  10;
   public static final int resIndexq1=  1;
   public static final int resIndexq3=  5;
   public static final int resIndexq5=  15;
   public static final int resIndexq6=  24;

   public static final int resIndexr=  4;
   public static final int resIndexr0=  11;
   public static final int resIndexr1=  2;
   public static final int resIndexr2=  0;
   public static final int resIndexr3=  6;
   public static final int resIndexr4=  0;
   public static final int resIndexr5=  16;
   public static final int resIndexr6=  25;

   public static final int resIndexs=  5;
   public static final int resIndexs0=  12;
   public static final int resIndexs1=  3;
   public static final int resIndexs3=  10;
   public static final int resIndexs5=  17;
   public static final int resIndexs6=  26;

   public static final int resIndext=  6;
   public static final int resIndext0=  13;
   public static final int resIndext1=  4;
   public static final int resIndext2=  0;
   public static final int resIndext3=  11;
   public static final int resIndext4=  0;
   public static final int resIndext5=  18;
   public static final int resIndext6=  27;

   public static final int resIndexu0=  14;
   public static final int resIndexu1=  5;
   public static final int resIndexu2=  1;
   public static final int resIndexu4=  1;
   public static final int resIndexu5=  19;
   public static final int resIndexu6=  28;

   public static final int resIndexv=  1;
   public static final int resIndexv0=  15;
   public static final int resIndexv1=  6;
   public static final int resIndexv2=  2;
   public static final int resIndexv3=  0;
   public static final int resIndexv4=  2;
   public static final int resIndexv5=  20;
   public static final int resIndexv6=  29;

   public static final int resIndexw=  2;
   public static final int resIndexw0=  16;
   public static final int resIndexw1=  7;
   public static final int resIndexw2=  3;
   public static final int resIndexw3=  1;
   public static final int resIndexw4=  3;
   public static final int resIndexw5=  21;
   public static final int resIndexw6=  30;

   public static final int resIndexx=  3;
   public static final int resIndexx0=  17;
   public static final int resIndexx1=  8;
   public static final int resIndexx2=  4;
   public static final int resIndexx4=  4;
   public static final int resIndexx5=  22;
   public static final int resIndexx6=  31;

   public static final int resIndexy=  4;
   public static final int resIndexy0=  18;
   public static final int resIndexy1=  9;
   public static final int resIndexy2=  5;
   public static final int resIndexy3=  0;
   public static final int resIndexy4=  5;
   public static final int resIndexy5=  23;
   public static final int resIndexy6=  32;

   public static final int resIndexz=  5;
   public static final int resIndexz0=  19;
   public static final int resIndexz1=  10;
   public static final int resIndexz2=  6;
   public static final int resIndexz3=  1;
   public static final int resIndexz4=  6;
   /**
    * Position 24 needs at least 25 entries, which only styleableSeta5, styleableSetM1,
    * styleableSetf0 and styleableSetR5 have.
    */
   public static final int resIndexz5=  24;
   public static final int resIndexz6=  33;

   /**
    * Every array below lists its ids in strictly ascending numeric order with no repeats, so each
    * position maps to one id. Inserting an id anywhere but the end shifts every later position,
    * which changes what any position constant beyond that point selects. This array has 8 entries,
    * positions 0 to 7, and holds 2130968939 at position 3.
    */
   public static final int[] styleableSeta=
   {
      16842964, 16843919, 16844096, 2130968939, 2130968964, 2130969227, 2130969228, 2130969567
   };

   /**
    * Unlike the int constants, an array field is read at run time, so touching any of these first
    * runs class initialization, which builds all the arrays in textual order.
    */
   public static final int[] styleableSetj=
   {
      2130969222, 2130969223
   };

   public static final int[] styleableSetm=
   {
      2130968647, 2130968657, 2130968659, 2130969073, 2130969300, 2130969410, 2130969739
   };

   public static final int[] styleableSetu=
   {
      16843065, 2130969063, 2130969096, 2130969371, 2130969520, 2130969522, 2130969707, 2130969710,
      2130969712
   };

   /**
    * This array holds 2130968939 at position 1, while styleableSeta holds the same id at position
    * 3. A position is only valid together with the array it was counted in.
    */
   public static final int[] styleableSetD=
   {
      2130968655, 2130968939, 2130969106, 2130969109, 2130969111, 2130969112, 2130969115, 2130969127,
      2130969128, 2130969129, 2130969136, 2130969327
   };

   /**
    * Ids recur across arrays, often as a pair. 2130969507 and 2130969510 sit at positions 11 and
    * 12 here, 37 and 38 in styleableSetf0, 0 and 1 in styleableSetA3, and 53 and 54 in
    * styleableSetR5.
    */
   public static final int[] styleableSetQ=
   {
      16843840, 2130968655, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968672,
      2130968673, 2130968674, 2130969052, 2130969507, 2130969510
   };

   public static final int[] styleableSetd0=
   {
      16843071, 16843072, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726,
      2130968847, 2130968848, 2130968850, 2130968851, 2130968853
   };

   /**
    * Ascending order puts the seven eight-digit ids ahead of the ten-digit ones. With 42 entries
    * this array accepts positions 0 to 41.
    */
   public static final int[] styleableSetf0=
   {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968742, 2130968743,
      2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755,
      2130968756, 2130968757, 2130968758, 2130968759, 2130968764, 2130968765, 2130968766, 2130968768,
      2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968953,
      2130969064, 2130969077, 2130969081, 2130969488, 2130969507, 2130969510, 2130969527, 2130969650,
      2130969659
   };

   public static final int[] styleableSetV0=
   {
      2130968741, 2130968760, 2130968761, 2130968762, 2130969504, 2130969534, 2130969535
   };

   public static final int[] styleableSetd1=
   {
      2130969097, 2130969099, 2130969100
   };

   public static final int[] styleableSeth1=
   {
      2130968790, 2130968793
   };

   public static final int[] styleableSetk1=
   {
      2130968791, 2130969292, 2130969505
   };

   public static final int[] styleableSeto1=
   {
      2130968805, 2130968806, 2130968854, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970,
      2130968971, 2130968972, 2130969304, 2130969495, 2130969497, 2130969568, 2130969684, 2130969685,
      2130969695
   };

   public static final int[] styleableSetG1=
   {
      2130969152, 2130969153
   };

   public static final int[] styleableSetJ1=
   {
      2130968664, 2130968665
   };

   /**
    * With 37 entries, positions 0 to 36 are valid. The unbroken run from 2130968980 to 2130969001
    * fills positions 6 through 27, so an id added inside that range would shift everything from
    * there on.
    */
   public static final int[] styleableSetM1=
   {
      16842766, 2130968655, 2130968656, 2130968678, 2130968939, 2130968953, 2130968980, 2130968981,
      2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
      2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
      2130968998, 2130968999, 2130969000, 2130969001, 2130969064, 2130969074, 2130969302, 2130969462,
      2130969488, 2130969507, 2130969510, 2130969527, 2130969735
   };

   /**
    * A single-entry array such as this one accepts only position 0. The same id, 2130968664, is
    * also position 0 of styleableSetJ1.
    */
   public static final int[] styleableSetc2=
   {
      2130968664
   };

   public static final int[] styleableSete2=
   {
      2130969123, 2130969231
   };

   public static final int[] styleableSeth2=
   {
      16843017, 16843264, 2130969043
   };

   public static final int[] styleableSetl2=
   {
      2130968648, 2130968649, 2130968650, 2130968651
   };

   public static final int[] styleableSetq2=
   {
      16843296
   };

   public static final int[] styleableSets2=
   {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968655, 2130968656, 2130968863,
      2130968939, 2130969075, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969488,
      2130969507, 2130969510, 2130969569, 2130969570
   };

   public static final int[] styleableSetM2=
   {
      2130968740, 2130969504, 2130969535
   };

   /**
    * 2130969766 is the largest id in the class and still fits in an int, whose maximum is
    * 2147483647, leaving a margin of 16513881. A literal beyond that maximum would not compile as
    * an int.
    */
   public static final int[] styleableSetQ2=
   {
      16843277, 2130968891, 2130968892, 2130968893, 2130968894, 2130969408, 2130969472, 2130969764,
      2130969765, 2130969766
   };

   public static final int[] styleableSetZ2=
   {
      16843191, 16843192, 16843193, 16843194, 2130969107, 2130969116, 2130969117, 2130969124,
      2130969125, 2130969129
   };

   public static final int[] styleableSetk3=
   {
      16843237, 2130968723, 2130968742, 2130968744, 2130968745, 2130968746, 2130969488, 2130969507,
      2130969510, 2130969563, 2130969569, 2130969570
   };

   /**
    * styleableSetu3 and styleableSetx3 have identical contents but are two separate array objects,
    * each created by its own initializer. == between them is false, while Arrays.equals returns
    * true.
    */
   public static final int[] styleableSetu3=
   {
      2130968711, 2130969736
   };

   public static final int[] styleableSetx3=
   {
      2130968711, 2130969736
   };

   /**
    * These two ids keep ascending order here too: 2130969507 at position 0 and 2130969510 at
    * position 1.
    */
   public static final int[] styleableSetA3=
   {
      2130969507, 2130969510
   };

   public static final int[] styleableSetD3=
   {
      16843958, 16844159, 2130969230
   };

   public static final int[] styleableSetH3=
   {
      16842804, 16844159, 2130969230
   };

   public static final int[] styleableSetL3=
   {
      2130968792, 2130969132
   };

   public static final int[] styleableSetO3=
   {
      2130969403
   };

   public static final int[] styleableSetQ3=
   {
      16842964, 16842973, 16843039, 2130968939, 2130969057, 2130969106, 2130969108, 2130969110,
      2130969111, 2130969112, 2130969113, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
      2130969121, 2130969122, 2130969126, 2130969129, 2130969327, 2130969507, 2130969510
   };

   /**
    * 2130969292 is position 0 here but position 1 of styleableSetk1, which lists 2130968791 first.
    */
   public static final int[] styleableSetm4=
   {
      2130969292
   };

   public static final int[] styleableSeto4=
   {
      2130969102
   };

   public static final int[] styleableSetq4=
   {
      2130968671
   };

   public static final int[] styleableSets4=
   {
      2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865, 2130968866,
      2130968867, 2130968868
   };

   /**
    * This array shares ids with styleableSetd0 at different positions. For example, 2130968850 is
    * position 3 here but position 10 there, because styleableSetd0 starts with two eight-digit ids
    * and six smaller ten-digit ones.
    */
   public static final int[] styleableSetD4=
   {
      2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130969507,
      2130969510, 2130969569, 2130969570
   };

   public static final int[] styleableSetN4=
   {
      16843039, 2130968613, 2130968629, 2130968652, 2130968655, 2130968656, 2130968939, 2130969298
   };

   public static final int[] styleableSetW4=
   {
      16842754, 16842994, 16843087
   };

   /**
    * 26 entries give positions 0 to 25. The ids are consecutive except that 2130969611 is not
    * listed, so positions from 23 onward hold ids one higher than a plain count from 2130969588
    * would give.
    */
   public static final int[] styleableSeta5=
   {
      2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
      2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603,
      2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969612,
      2130969613, 2130969614
   };

   /**
    * The first twelve entries are eight-digit ids and the last four are ten-digit ones. 16 entries
    * give positions 0 to 15.
    */
   public static final int[] styleableSetB5=
   {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969032, 2130969041, 2130969620, 2130969654
   };

   public static final int[] styleableSetP5=
   {
      2130969652
   };

   /**
    * At 63 entries this is the longest array, positions 0 to 62, and the only one any constant
    * above 41 can index. Its first three entries are eight-digit ids, so the ten-digit ids start
    * at position 3.
    */
   public static final int[] styleableSetR5=
   {
      16842766, 16842906, 16843088, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689,
      2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968869, 2130968870,
      2130968871, 2130968872, 2130968873, 2130968874, 2130968945, 2130968946, 2130968947, 2130968948,
      2130968949, 2130968950, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
      2130968961, 2130968965, 2130969059, 2130969060, 2130969061, 2130969062, 2130969067, 2130969068,
      2130969069, 2130969070, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969445,
      2130969446, 2130969447, 2130969458, 2130969459, 2130969460, 2130969507, 2130969510, 2130969555,
      2130969556, 2130969557, 2130969558, 2130969559, 2130969579, 2130969580, 2130969581
   };

   /**
    * This is the last literal array. Class initialization then assigns themeAttrs, which stores a
    * reference to another class's array rather than a copy, so initializing StyleableIds also
    * initializes that class.
    */
   public static final int[] styleableSetb7=
   {
      16842804, 2130968951, 2130968952
   };

   /** The attributes of ChangeEmailView, in the order it reads them. */
   public static final int[] themeAttrs = com.ralrolor.helpdesk.R.styleable.ChangeEmailView;

}
