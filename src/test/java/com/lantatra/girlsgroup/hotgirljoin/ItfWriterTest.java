package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.a.BarcodeFormat;
import com.google.a.b.BitMatrix;
import com.google.a.d.m;

import org.junit.Test;

public class ItfWriterTest {
    @Test
    public void encodesDigitPairsBetweenStartAndEnd() throws Exception {
        BitMatrix matrix = new m().a("12", BarcodeFormat.ITF, 0, 2, null);
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < matrix.getWidth(); x++) {
            row.append(matrix.get(x, 1) ? '1' : '0');
        }
        // quiet zone, start 1010, 1 in bars and 2 in spaces interleaved, end 11101, quiet zone
        assertEquals("0000000000" + "1010" + "111010001010111000" + "11101" + "0000000000", row.toString());
    }

    @Test
    public void rejectsOtherFormatsOddLengthsAndMoreThanEightyDigits() {
        assertThrows(IllegalArgumentException.class, () -> new m().a("12", BarcodeFormat.EAN_13, 0, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new m().a("123", BarcodeFormat.ITF, 0, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new m().a("12".repeat(41), BarcodeFormat.ITF, 0, 1, null));
    }
}
