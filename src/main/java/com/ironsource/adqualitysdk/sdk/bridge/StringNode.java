/*
 * Represents a string literal in the expression tree. The text is sanitized once at construction.
 * Evaluation appends a decoded piece to it, hands the combined string to the call's resolver and
 * wraps whatever comes back in a Value. equals, hashCode and toString work on the stored text
 * alone, and treat null so that two nodes with null text are equal and hash to 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class StringNode extends ExpressionNode {
    private static int flowState;
    private static int flowCounter = 1;
    private String text;

    public StringNode(String str, PositionInfo posInfo) {
        super(posInfo);
        this.text = StringSanitizer.sanitize(str);
    }

    @Override
    public final Value evaluate(JsScope scope, BridgeCall call) {
        // The resolver is fetched from the call on every evaluation, so the same node can yield
        // different values under different calls. The scope argument is not used.
        Value result = new Value(call.getResolver().resolve(StringOps.combine(this.text,
                decodeText("", 7057 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())));
        int step = flowCounter + 47;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = flowCounter;
        int step = counter + 89;
        flowState = step % 128;
        int parity = step % 2;
        if (this == obj) {
            int next = counter + 83;
            flowState = next % 128;
            int nextParity = next % 2;
            int last = counter + 5;
            flowState = last % 128;
            int lastParity = last % 2;
            return true;
        }
        // An exact class match is required, so a subclass instance never compares equal.
        if (obj == null || StringNode.class != obj.getClass()) {
            return false;
        }
        StringNode stringNode = (StringNode) obj;
        String str = this.text;
        // The text comparison is null-safe: null text equals only null text.
        if (str == null) {
            if (stringNode.text != null) {
                return false;
            }
            return true;
        }
        return str.equals(stringNode.text);
    }

    @Override
    public final int hashCode() {
        int step = flowCounter + 89;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        if ((parity != 0 ? 0 : 1) != 1) {
            throw null;
        }
        String str = this.text;
        if (str != null) {
            state += 51;
            flowCounter = state % 128;
            if ((state % 2 != 0 ? 1 : 0) == 0) {
                str.hashCode();
                throw null;
            }
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        int step = flowState + 9;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        String result = this.text;
        int next = state + 51;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return result;
    }

    private static String decodeText(String in, int seed) {
        char[] chars = (char[]) (in != null ? in.toCharArray() : in);
        // StreamCipherState.lock protects its static seed and index, which every caller shares.
        // Each char is XORed with (seed * index) ^ key, computed as a long and cut to 16 bits. So
        // index 0 uses only key's low bits, and later indexes mix in multiples of the seed.
        synchronized (StreamCipherState.lock) {
            StreamCipherState.seed = seed;
            char[] decoded = new char[chars.length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < chars.length) {
                decoded[StreamCipherState.index] = (char) (chars[StreamCipherState.index] ^ ((StreamCipherState.seed * StreamCipherState.index) ^ key));
                StreamCipherState.index++;
            }
            return new String(decoded);
        }
    }

    private static long key = -5568976836693990270L;
}
