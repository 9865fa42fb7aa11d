/*
 * Maps the ordinal of each InstrumentData.Type constant to a fixed case number from 1 to 5. A
 * switch on map[type.ordinal()] therefore does not depend on the order of the enum's declarations.
 * The array covers every constant, and any constant not listed keeps 0.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentData;

/**
 * InstrumentData.Type 各枚举的 ordinal 到 switch 分支序号的映射
 */
public abstract class InstrumentTypeOrdinalMap {
    public static final int[] $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type;

    static {
        int[] map = new int[InstrumentData.Type.values().length];
        map[InstrumentData.Type.Analysis.ordinal()] = 1;
        map[InstrumentData.Type.AnrReport.ordinal()] = 2;
        map[InstrumentData.Type.CrashReport.ordinal()] = 3;
        map[InstrumentData.Type.CrashShield.ordinal()] = 4;
        map[InstrumentData.Type.ThreadCheck.ordinal()] = 5;
        $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type = map;
    }
}
