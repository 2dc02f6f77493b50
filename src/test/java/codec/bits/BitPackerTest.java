package codec.bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BitPackerTest {

    @Test
    public void setBitMatchesBitOneAndDiffersFromBitZero() {
        for (long v : new long[]{0L, 1L, -1L, 123456789L, Long.MIN_VALUE}) {
            assertEquals(BitPacker.packWithSetBit(v), BitPacker.packWithBit(v, 1));
            assertNotEquals(BitPacker.packWithBit(v, 0), BitPacker.packWithBit(v, 1));
        }
    }
}
