/*
 * Checks ITFWriter end to end. The pair "12" renders to a 37-slot row, and a wrong format, an odd
 * length and 82 digits each throw IllegalArgumentException.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.ITFWriter;

import org.junit.Test;

public class ItfWriterTest {
    @Test
    public void encodesDigitPairsBetweenStartAndEnd() throws Exception {
        // A width of 0 leaves the row at its minimum: 27 encoded slots plus five blank on each
        // side makes 37. Row 1 is read.
        BitMatrix matrix = new ITFWriter().encode("12", BarcodeFormat.ITF, 0, 2, null);
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < matrix.getWidth(); x++) {
            row.append(matrix.get(x, 1) ? '1' : '0');
        }
        // quiet zone, start 1010, 1 in bars and 2 in spaces interleaved, end 11101, quiet zone
        assertEquals("00000" + "1010" + "111010001010111000" + "11101" + "00000", row.toString());
    }

    @Test
    public void rejectsOtherFormatsOddLengthsAndMoreThanEightyDigits() {
        assertThrows(IllegalArgumentException.class, () -> new ITFWriter().encode("12", BarcodeFormat.EAN_13, 0, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new ITFWriter().encode("123", BarcodeFormat.ITF, 0, 1, null));
        // 41 repeats make 82 digits, the smallest even length over 80.
        assertThrows(IllegalArgumentException.class, () -> new ITFWriter().encode("12".repeat(41), BarcodeFormat.ITF, 0, 1, null));
    }
}
