package app.encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * The size of one Data Matrix symbol: how many data and error codewords it holds, its data region
 * layout and how its Reed-Solomon blocks are interleaved. {@link #lookup} picks the smallest
 * symbol (of the allowed shape) that holds a number of data codewords, from zxing's symbol table.
 */
public class SymbolGeometry {
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;
    public final boolean rectangular;

    public SymbolGeometry(int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight,
                          int dataRegions, int rsBlockData, int rsBlockError, boolean rectangular) {
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
        this.rectangular = rectangular;
    }

    /** Data codewords in interleaved block index (1-based). */
    public int blockLengthFor(int index) {
        return rsBlockData;
    }

    /** The number of interleaved Reed-Solomon blocks. */
    public int getInterleaveCount() {
        return dataCapacity / rsBlockData;
    }

    /**
     * The smallest symbol of the given shape that holds dataCodewords; throws
     * IllegalArgumentException when none is big enough.
     */
    public static SymbolGeometry lookup(int dataCodewords, SymbolShapeHint shape) {
        SymbolInfo info = SymbolInfo.lookup(dataCodewords, shape);
        if (info.getDataCapacity() == 1558) {
            // the 144x144 symbol, whose blocks are of two lengths
            return new SquareSymbolInfo();
        }
        int regions = (info.getSymbolDataWidth() / info.matrixWidth) * (info.getSymbolDataHeight() / info.matrixHeight);
        return new SymbolGeometry(info.getDataCapacity(), info.getErrorCodewords(), info.matrixWidth,
                info.matrixHeight, regions, info.getDataLengthForInterleavedBlock(1),
                info.getErrorLengthForInterleavedBlock(1), info.getSymbolWidth() != info.getSymbolHeight());
    }
}
