package com.google.a.d;

import com.google.a.BarcodeFormat;
import com.google.a.EncodeHintType;
import com.google.a.WriterException;
import com.google.a.b.BitMatrix;

import java.util.Map;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: the base of the
 * one-dimensional writers. a(String) gives the bars of the contents; the other a(...) renders them
 * with a quiet zone on each side, scaled to the width asked for, height rows high.
 */
public abstract class OneDimensionalCodeWriter {
    private static final int QUIET_ZONE = 10;

    public BitMatrix a(String contents, BarcodeFormat format, int width, int height,
                       Map<EncodeHintType, ?> hints) throws WriterException {
        boolean[] code = a(contents);
        int fullWidth = code.length + 2 * QUIET_ZONE;
        int outputWidth = Math.max(width, fullWidth);
        int scale = outputWidth / fullWidth;
        int left = (outputWidth - code.length * scale) / 2;
        BitMatrix matrix = new BitMatrix(outputWidth, height);
        for (int i = 0; i < code.length; i++) {
            if (code[i]) {
                matrix.setRegion(left + i * scale, 0, scale, height);
            }
        }
        return matrix;
    }

    public abstract boolean[] a(String contents);

    /** Writes the runs of pattern from pos, alternating bar and space from startColor; returns the width written. */
    public static int b(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int added = 0;
        for (int run : pattern) {
            for (int i = 0; i < run; i++) {
                target[pos++] = color;
            }
            added += run;
            color = !color;
        }
        return added;
    }
}
