/*
 * Checks the expected properties of BitPacker's packing of a long with one extra bit, including
 * one fixed output for a fixed input.
 */
package codec.bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BitPackerTest {

    @Test
    public void setBitMatchesBitOneAndDiffersFromBitZero() {
        // The inputs cover zero, one, all bits set, an ordinary value and the lowest long, where a
        // left shift overflows.
        for (long v : new long[]{0L, 1L, -1L, 123456789L, Long.MIN_VALUE}) {
            assertEquals(BitPacker.packWithSetBit(v), BitPacker.packWithBit(v, 1));
            assertNotEquals(BitPacker.packWithBit(v, 0), BitPacker.packWithBit(v, 1));
        }
    }

    @Test
    public void mixesWithSplitmix64() {
        // (v << 1) + 1 is the golden gamma; splitmix64 seeded with 0 first gives 0xe220a8397b1dcdaf.
        assertEquals(0xe220a8397b1dcdafL, BitPacker.packWithSetBit(0x4F1BBCDCBFA53E0AL));
    }

    @Test
    public void dropsTheTopBitAndCarriesABitAboveOne() {
        // Worked case: if the value before mixing is (v << 1) plus the bit, then 5 and
        // Long.MIN_VALUE | 5 both shift to 10. Likewise, 5 with bit 2 gives 12, the same as 6 with
        // bit 0.
        assertEquals(BitPacker.packWithBit(5L, 0), BitPacker.packWithBit(Long.MIN_VALUE | 5L, 0));
        assertEquals(BitPacker.packWithBit(6L, 0), BitPacker.packWithBit(5L, 2));
    }
}
