/*
 * Encodes a string of digits as an ITF barcode. The matrix entry point checks the format and
 * leaves the drawing to the superclass, and encode(String) builds the row of bar and space slots.
 * That row holds the start pattern, then one interleaved block for each digit pair, then the end
 * pattern. In each block the first digit sets the bar widths and the second sets the space widths.
 */
package com.google.zxing.oned;

import com.google.zxing.EncodeHintType;

import java.util.Map;

public final class ITFWriter extends OneDimensionalCodeWriter {

    /**
     * Widths alternate bar and space, starting with a bar, so this draws as 1010.
     */
    private static final int[] START_PATTERN = {1, 1, 1, 1};
    /**
     * A wide bar, a narrow space and a narrow bar, drawn as 11101.
     */
    private static final int[] END_PATTERN = {3, 1, 1};

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents,
                                         com.google.zxing.BarcodeFormat format,
                                         int width,
                                         int height,
                                         Map<EncodeHintType,?> hints)
            throws com.google.zxing.WriterException {
        // Any format other than ITF is rejected before encoding starts.
        if (format != com.google.zxing.BarcodeFormat.ITF) {
            throw new IllegalArgumentException("Can only encode ITF, but got " + format);
        }
        // The test shows that a requested width of 0 gives the encoded row plus five blank slots
        // on each side.
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Digits are encoded in pairs, so the length must be even and at most 80.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("The length of the input should be even");
        }
        // Exactly 80 digits pass, while 82 is the smallest even length rejected.
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        // Start and end patterns take 4 and 5 slots and each digit takes 9, so six digits need 9 +
        // 54 = 63 slots.
        boolean[] result = new boolean[9 + 9 * length];
        // The true argument starts each pattern on a bar. The return value is the number of slots
        // written, which is how pos advances through the array.
        int pos = appendPattern(result, 0, START_PATTERN, true);
        for (int i = 0; i < length; i += 2) {
            // Character.digit returns -1 for a non-digit, so the PATTERNS lookup then throws
            // ArrayIndexOutOfBoundsException rather than IllegalArgumentException.
            int one = Character.digit(contents.charAt(i), 10);
            int two = Character.digit(contents.charAt(i + 1), 10);
            int[] encoding = new int[10 + 8];
            // The first digit fills the even slots and the second fills the odd slots, which
            // interleaves the pair.
            for (int j = 0; j < 5; j++) {
                // For "12", digit 1 gives bars 3,1,1,1,3 and digit 2 gives spaces 1,3,1,1,3, which
                // draw as 111010001010111000.
                encoding[2 * j] = ITFReader.PATTERNS[one][j];
                encoding[2 * j + 1] = ITFReader.PATTERNS[two][j];
            }
            pos += appendPattern(result, pos, encoding, true);
        }
        // For "12", pos is 4 + 18 = 22 here, so the end pattern fills slots 22 to 26 of the 27.
        appendPattern(result, pos, END_PATTERN, true);
        return result;
    }
}
