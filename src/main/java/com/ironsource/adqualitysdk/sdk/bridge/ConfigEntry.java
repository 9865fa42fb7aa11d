package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ConfigEntry {
    private static int flowCounter = 1;
    private static int flowState;
    private static char tableWidth = '\u0004';
    private static char[] charTable = {};
    private boolean enabled;
    private boolean tracking;
    private String url;

    public ConfigEntry(JSONObject jsonObject) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        enabled = jsonObject.optBoolean(decodeString(9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 106),
                "").intern());
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        tracking = jsonObject.optBoolean(decodeString(10 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33), "")
                .intern());
        url = StringSanitizer.sanitize(jsonObject.optString(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 6,
                (byte) (58 - ExpandableListView.getPackedPositionChild(0L)), "").intern()));
    }

    public final boolean isEnabled() {
        int step = flowState + 85;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        boolean result = enabled;
        int next = state + 113;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        int trap = 64 / 0;
        return result;
    }

    public final String getUrl() {
        int counter = flowState;
        int step = counter + 61;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 54 : 32;
        String result = url;
        if (branch != 32) {
            int trap = 35 / 0;
        }
        counter += 31;
        flowCounter = counter % 128;
        int parity = counter % 2;
        return result;
    }

    public final boolean getTracking() {
        int step = flowCounter + 69;
        int state = step % 128;
        flowState = state;
        if ((step % 2 != 0 ? 5 : 3) == 5) {
            throw null;
        }
        boolean result = this.tracking;
        state += 45;
        flowCounter = state % 128;
        int parity = state % 2;
        return result;
    }

    // digraph substitution over a square character table
    private static String decodeString(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char width = tableWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = source[index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = com.google.android.material.datepicker.f_2.c(PairCipherState.firstRow, width, 1, width);
                            PairCipherState.secondRow = com.google.android.material.datepicker.f_2.c(PairCipherState.secondRow, width, 1, width);
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            decoded[target] = table[firstIndex];
                            decoded[target + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = com.google.android.material.datepicker.f_2.c(PairCipherState.firstColumn, width, 1, width);
                            PairCipherState.secondColumn = com.google.android.material.datepicker.f_2.c(PairCipherState.secondColumn, width, 1, width);
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            decoded[target] = table[firstIndex];
                            decoded[target + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int target = PairCipherState.index;
                            decoded[target] = table[firstIndex];
                            decoded[target + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
