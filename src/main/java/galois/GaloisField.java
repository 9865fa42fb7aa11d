/*
 * Represents a binary Galois field of power-of-two size, given by its primitive polynomial. It
 * precomputes exponent and logarithm tables so that multiplying is two lookups, an addition and
 * one more lookup. Six shared fields are predefined, and GaloisPoly reads logTable to print
 * coefficients.
 */
package galois;

public final class GaloisField
{
    public static final GaloisField FIELD_4201_4096 = new GaloisField(0x1069, 4096, 1);

    public static final GaloisField FIELD_1033_1024 = new GaloisField(0x409, 1024, 1);

    public static final GaloisField FIELD_67_64 = new GaloisField(0x43, 64, 1);

    public static final GaloisField FIELD_19_16 = new GaloisField(0x13, 16, 1);

    public static final GaloisField FIELD_285_256 = new GaloisField(0x11d, 256, 0);

    public static final GaloisField FIELD_301_256 = new GaloisField(0x12d, 256, 1);

    public final int[] expTable;

    public final int[] logTable;

    public final GaloisPoly zero;

    public final int size;

    public final int primitive;

    public final int generatorBase;

    public GaloisField(final int primitive, final int size, final int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent and logarithm tables
        int n = 1;
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = n;
            n <<= 1;
            if (n >= size) {
                // The & binds looser than -, so the mask is size - 1. In GF(16) with 0x13, 8
                // doubles to 16, and (16 ^ 19) & 15 gives 3.
                n = ((n ^ primitive) & size - 1);
            }
        }
        for (int j = 0; j < size - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zero = new GaloisPoly(this, new int[] { 0 });
        new GaloisPoly(this, new int[] { 1 });
    }

    public final int multiply(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            return 0;
        }
        // Adds logarithms modulo size - 1. In GF(16), 2 times 8 gives logs 1 and 3, their sum is
        // 4, and expTable[4] is 3.
        return this.expTable[(this.logTable[n] + this.logTable[n2]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
