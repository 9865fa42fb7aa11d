/*
 * Holds a one-element table of integer attribute identifiers shared through a static field.
 */
package app.attributes;

public abstract class AttributeIds {
    public static final int[] ids = {16842948};
}
