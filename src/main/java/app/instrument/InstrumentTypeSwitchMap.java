/*
 * Builds a lookup table for a switch on InstrumentData.Type, indexed by ordinal, that gives
 * Analysis 1, AnrReport 2, CrashReport 3, CrashShield 4 and ThreadCheck 5. The array is sized to
 * the enum's full length, so constants not assigned here read as 0.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentData;

/**
 * InstrumentData.Type 各枚举的 ordinal 到 switch 分支序号的映射
 */
public abstract class InstrumentTypeSwitchMap {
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
