/*
 * Holds a polynomial over a GaloisField as coefficients ordered from the highest degree down.
 * Leading zeros are stripped, so the zero polynomial is the single coefficient 0 and otherwise
 * coefficients[0] is nonzero. add combines two polynomials term by term with XOR, and toString
 * prints each coefficient as a power of the generator a.
 */
package galois;

public final class GaloisPoly
{
    public final GaloisField field;

    public final int[] coefficients;

    public GaloisPoly(final GaloisField field, final int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        final int length = coefficients.length;
        // Arrays of length one, or arrays already starting with a nonzero term, are kept as given
        // without copying.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i;
        for (i = 1; i < length && coefficients[i] == 0; ++i) {}
        if (i == length) {
            this.coefficients = new int[] { 0 };
        }
        else {
            System.arraycopy(coefficients, i, this.coefficients = new int[length - i], 0, length - i);
        }
    }

    public GaloisPoly add(final GaloisPoly galoisPoly) {
        // GaloisField does not override equals, so both polynomials must share the very same field
        // object.
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero()) {
            return galoisPoly;
        }
        if (galoisPoly.isZero()) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int[] coefficients2 = galoisPoly.coefficients;
        if (coefficients.length > coefficients2.length) {
            final int[] coefficients3 = coefficients;
            coefficients = coefficients2;
            coefficients2 = coefficients3;
        }
        final int[] array = new int[coefficients2.length];
        // The shorter array is aligned to the low-degree end. For {1,2,3} plus {5,3}, n is 1, so
        // the result is {1, 2^5, 3^3} = {1,7,0}; if the top terms cancel, the constructor strips
        // the zeros.
        final int n = coefficients2.length - coefficients.length;
        System.arraycopy(coefficients2, 0, array, 0, n);
        for (int i = n; i < coefficients2.length; ++i) {
            array[i] = (coefficients[i - n] ^ coefficients2[i]);
        }
        return new GaloisPoly(this.field, array);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(8 * this.getDegree());
        for (int i = this.getDegree(); i >= 0; --i) {
            int n = this.coefficients[this.coefficients.length - 1 - i];
            if (n != 0) {
                if (n < 0) {
                    sb.append(" - ");
                    n = -n;
                }
                else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is printed only for the constant term. In GF(16) with 0x13,
                // {1,0,3} prints as x^2 + a^4, since logTable[3] is 4.
                if (i == 0 || n != 1) {
                    if (n == 0) {
                        throw new IllegalArgumentException();
                    }
                    final int log = this.field.logTable[n];
                    if (log == 0) {
                        sb.append('1');
                    }
                    else if (log == 1) {
                        sb.append('a');
                    }
                    else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (i != 0) {
                    if (i == 1) {
                        sb.append('x');
                    }
                    else {
                        sb.append("x^");
                        sb.append(i);
                    }
                }
            }
        }
        return sb.toString();
    }

    private int getDegree() {
        return this.coefficients.length - 1;
    }

    private boolean isZero() {
        // Checking only the first entry works because the constructor leaves a leading 0 only in
        // the zero polynomial.
        return this.coefficients[0] == 0;
    }
}
