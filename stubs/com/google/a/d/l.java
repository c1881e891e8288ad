package com.google.a.d;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: the ITF digit patterns, five
 * elements a digit, two of them wide; narrow is 1 and wide 3.
 */
final class l {
    static final int[][] a = {
            {1, 1, 3, 3, 1}, // 0
            {3, 1, 1, 1, 3}, // 1
            {1, 3, 1, 1, 3}, // 2
            {3, 3, 1, 1, 1}, // 3
            {1, 1, 3, 1, 3}, // 4
            {3, 1, 3, 1, 1}, // 5
            {1, 3, 3, 1, 1}, // 6
            {1, 1, 1, 3, 3}, // 7
            {3, 1, 1, 3, 1}, // 8
            {1, 3, 1, 3, 1}  // 9
    };
}
