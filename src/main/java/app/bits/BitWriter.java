/*
 * Records a sequence of bits in an int array and grows the array in 32-bit steps as bits are
 * added. Bit i sits in word i/32 at position i%32, counting from the least significant bit.
 * writeBits passes each requested bit to writeBit, highest first, and both call ensureCapacity
 * before writing, so size never points past the array. getBit, equals, hashCode and toString all
 * read the same size and bits pair, and clone gives the copy its own array.
 */
package app.bits;

import java.util.Arrays;

/**
 * 按位写入的位数组
 */
public final class BitWriter implements Cloneable {
    /**
     * 已写入的bit位个数
     */
    public int size;
    /**
     * 按32位分组存储的位
     */
    public int[] bits;

    public BitWriter() {
        size = 0;
        bits = new int[1];
    }

    public BitWriter(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    /**
     * 最后一位写bit值
     */
    public void writeBit(boolean u) {
        ensureCapacity(size + 1);
        if (u) {
            // 置位：所在整型下标为 size/32，位序为 size%32
            bits[size / 32] |= (1 << (size & 31));
        }
        size++;
    }

    /**
     * 写入整型值的低 nBits 位(0~32)，从高位到低位逐位写入
     */
    public void writeBits(int bitsValue, int nBits) {
        // Counts above 32 are rejected because an int holds only 32 bits; a count of 0 writes
        // nothing.
        if (nBits < 0 || nBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // 容量自适应 整型变长int[size/32]
        ensureCapacity(size + nBits);

        while (nBits > 0) {
            // 从高位 逐位读入, 右移确定一位值
            writeBit((((bitsValue >> (nBits - 1)) & 1) == 1));
            nBits--;
        }
    }

    /**
     * 容量断言检查 有需求扩容
     *
     * @param requiredRadix 最小需求容量
     */
    public void ensureCapacity(int requiredRadix) {
        // bits.length << 5 is the capacity in bits. One word holds 32 bits, so a requirement of 33
        // allocates (33+31)/32 = 2 words and copies the old word across.
        if (requiredRadix > (bits.length << 5)) {
            // 按32位向上取整
            int[] newBits = new int[(requiredRadix + 31) / 32];
            // bits.length int[]长度 复制到新的
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public Object clone() {
        return new BitWriter(bits.clone(), size);
    }

    public boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitWriter)) {
            return false;
        }

        BitWriter bw = (BitWriter) o;
        // The whole arrays are compared, spare words included, so equal bits stored in arrays of
        // different lengths compare unequal.
        return this.size == bw.size && Arrays.equals(bits, bw.bits);
    }

    @Override
    public int hashCode() {
        return size * 31 + Arrays.hashCode(bits);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder((size / 8) + size + 1);
        for (int i = 0; i < size; i++) {
            // A space comes before each group of eight bits, including the first, so 9 clear bits
            // print as " ........ .".
            if ((i & 7) == 0) {
                s.append(' ');
            }
            s.append(getBit(i) ? 'X' : '.');
        }
        return s.toString();
    }
}
