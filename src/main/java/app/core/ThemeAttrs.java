/*
 * Holds six public static int arrays named as attribute groups and nothing else; being abstract,
 * the class cannot be instantiated directly.
 */
package app.core;

public abstract class ThemeAttrs {

    public static final int[] colorAttrs = {16842948, 2130969129, 2130969130, 2130969131};

    public static final int[] dimenAttrs = {2130968951, 2130969385, 2130969507, 2130969608, 2130969785};

    public static final int[] iconAttrs = {2130969067};

    public static final int[] paddingAttrs = {2130969363};

    public static final int[] shapeAttrs = {2130969610, 2130969766, 2130969920, 2130969921};

    public static final int[] sizeAttrs = {16842904, 16843087, 2130968699, 2130968818};
}
