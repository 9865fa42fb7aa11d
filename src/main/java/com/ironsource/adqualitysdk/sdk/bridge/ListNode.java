/*
 * Represents a list literal in the expression tree. It holds its element nodes in a fixed array
 * and evaluates them in order into a plain list wrapped in a Value. As text, it is the elements
 * joined between two decoded pieces. Equality and hashing depend only on the element nodes, so two
 * lists with equal children compare equal whatever their position info. decodeText shares static
 * scratch fields in XorCipherState, so it runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;
import android.view.ViewConfiguration;

import helpers.StringBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListNode extends ExpressionNode {
    private static int flowState;
    private static int flowCounter = 1;
    private ExpressionNode[] children;

    /**
     * The list is copied into an array of exactly its size, so later changes to the caller's list
     * do not change this node.
     */
    public ListNode(List<ExpressionNode> list, PositionInfo posInfo) {
        super(posInfo);
        children = new ExpressionNode[list.size()];
        list.toArray(children);
    }

    @Override
    public final Value evaluate(JsScope scope, BridgeCall call) {
        // Each child is executed left to right with the same scope and call. Only the raw value
        // inside each returned Value is kept, so the result is a Value wrapping a List of plain
        // objects.
        List<Object> list = new ArrayList<>();
        ExpressionNode[] nodes = children;
        int length = nodes.length;
        int i = 0;
        while (i < length) {
            int step = flowState + 21;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                list.add(nodes[i].execute(scope, call).getValue());
                i += 120;
                continue;
            }
            list.add(nodes[i].execute(scope, call).getValue());
            i++;
        }
        Value result = new Value(list);
        int next = flowCounter + 9;
        flowState = next % 128;
        if ((next % 2 != 0 ? 65 : 4) != 65) {
            return result;
        }
        int trap = 29 / 0;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int counter = flowState;
            int step = counter + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            int next = counter + 83;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return true;
        }
        // An exact class check rather than instanceof means a subclass instance is never equal.
        // Arrays.equals then compares the children pairwise with their own equals, so two lists
        // with no children are equal.
        if (obj != null && ListNode.class == obj.getClass()) {
            ListNode listNode = (ListNode) obj;
            return Arrays.equals(this.children, listNode.children);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowCounter + 77;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 14 : 38;
        ExpressionNode[] nodes = this.children;
        if (branch == 14) {
            Arrays.hashCode(nodes);
            throw null;
        }
        // The hash comes from the same array that equals compares, which keeps hashing consistent
        // with equality.
        return Arrays.hashCode(nodes);
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, then the children joined by ExpressionNode.joinNodes, then
        // a decoded suffix added by StringBuilders.appendAndBuild.
        StringBuilder builder = new StringBuilder()
                .append(decodeText("", Gravity.getAbsoluteGravity(0, 0)).intern())
                .append(ExpressionNode.joinNodes(this.children));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String result = StringBuilders.appendAndBuild(decodeText("",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), builder);
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    private static String decodeText(String in, int offset) {
        char[] chars = (char[]) (in != null ? in.toCharArray() : in);
        // The lock is needed because index and position are static fields of XorCipherState shared
        // by every caller. Without it, concurrent calls would overwrite each other's loop state.
        synchronized (XorCipherState.lock) {
            char[] decoded = XorCipherState.prepare(xorKey, chars, offset);

            // the first four characters act as the key block and are dropped from the result
            XorCipherState.index = 4;
            while (XorCipherState.index < decoded.length) {
                XorCipherState.position = XorCipherState.index - 4;
                // Each char is XORed with one of the first four chars, chosen by index mod 4, and
                // with xorKey times its position past the key block. The long result is cut to its
                // low 16 bits. For example, index 6 gives position 2, so that char is mixed with
                // decoded[2] and xorKey*2.
                decoded[XorCipherState.index] = (char) (decoded[XorCipherState.index] ^ (decoded[XorCipherState.index % 4] ^ (xorKey * XorCipherState.position)));
                XorCipherState.index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private static long xorKey = 1581907989133288736L;
}
