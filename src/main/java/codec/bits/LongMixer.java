/*
 * Scrambles a 64-bit value through two xor-shift-and-multiply rounds and a final xor-shift, so
 * nearby inputs give unrelated outputs.
 */
package codec.bits;

/**
 * A 64-bit mixer (the splitmix64 finalizer): each input bit spreads over the whole result.
 */
public final class LongMixer {

    public static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >>> 27)) * 0x94d049bb133111ebL;
        return z ^ (z >>> 31);
    }
}
