package com.google.a.d;

import com.google.a.EncodeHintType;

import java.util.Map;

public final class m extends OneDimensionalCodeWriter {

    private static final int[] a = {1, 1, 1, 1};
    private static final int[] b = {3, 1, 1};

    @Override
    public com.google.a.b.BitMatrix a(String contents,
                                         com.google.a.BarcodeFormat format,
                                         int width,
                                         int height,
                                         Map<EncodeHintType,?> hints)
            throws com.google.a.WriterException {
        // Any format other than ITF is rejected before encoding starts.
        if (format != com.google.a.BarcodeFormat.ITF) {
            throw new IllegalArgumentException("Can only encode ITF, but got " + format);
        }
        return super.a(contents, format, width, height, hints);
    }

    @Override
    public boolean[] a(String contents) {
        int length = contents.length();
        // Digits are encoded in pairs, so the length must be even and at most 80.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("The length of the input should be even");
        }
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        // Start and end patterns take 4 and 5 slots and each digit takes 9, so six digits need 9 +
        // 54 = 63 slots.
        boolean[] result = new boolean[9 + 9 * length];
        int pos = b(result, 0, a, true);
        for (int i = 0; i < length; i += 2) {
            int one = Character.digit(contents.charAt(i), 10);
            int two = Character.digit(contents.charAt(i + 1), 10);
            int[] encoding = new int[10 + 8];
            // The first digit fills the even slots and the second fills the odd slots, which
            // interleaves the pair.
            for (int j = 0; j < 5; j++) {
                encoding[2 * j] = l.a[one][j];
                encoding[2 * j + 1] = l.a[two][j];
            }
            pos += b(result, pos, encoding, true);
        }
        b(result, pos, m.b, true);
        return result;
    }
}
