package app.encoder;

/**
 * Fixed symbol geometry with its own block length and interleave count.
 */
public final class SquareSymbolInfo extends SymbolGeometry {
    /**
     * The last arguments differ from other geometries only in the blocks returned below.
     */
    public SquareSymbolInfo() {
        super(1558, 620, 22, 22, 36, -1, 62, false);
    }

    @Override
    public final int blockLengthFor(int dataCodewords) {
        // Block length falls from 156 to 155 once more than 8 data codewords are given.
        return dataCodewords <= 8 ? 156 : 155;
    }

    @Override
    public final int getInterleaveCount() {
        return 10;
    }
}
