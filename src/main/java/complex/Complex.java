/*
 * Immutable complex number with value equality and a string form that includes its magnitude.
 */
package complex;

import java.util.Objects;

public final class Complex {
    public final double real;
    public final double imaginary;

    public Complex(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override public final boolean equals(Object obj) {
        if (obj==null)
            return false;
        else if (Complex.class!=obj.getClass())
            return false;
        else {
            Complex complex = (Complex)obj;
            // Compares with ==, so a NaN part makes two instances unequal, and 0.0 counts as equal
            // to -0.0.
            return real==complex.real&&imaginary==complex.imaginary;
        }
    }

    @Override public final int hashCode() {
        return Objects.hash(real, imaginary);
    }

    @Override public final String toString() {
        // Math.hypot gives the magnitude sqrt(real² + imaginary²); for 3+4i it gives 5.0.
        return String.format("hypot: %s, complex: %s+%si", Math.hypot(real, imaginary), real, imaginary);
    }
}
