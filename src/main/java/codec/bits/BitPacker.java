package codec.bits;

public final class BitPacker {

    public static final long packWithBit(long v, int bit) {
        return mixWithBit(v, bit);
    }

    public static final long packWithSetBit(long v) {
        return mixWithSetBit(v);
    }

    // Shifts v left by one place, adds bit, then mixes the result
    private static final long mixWithBit(long v, int bit) {
        // Shifting drops v's top bit, and a bit value above 1 carries into v's shifted places.
        return LongMixer.mix((v << 1) + bit);
    }

    // Shifts v left by one place, adds 1, then mixes the result
    private static final long mixWithSetBit(long v) {
        return LongMixer.mix((v << 1) + 1);
    }
}
