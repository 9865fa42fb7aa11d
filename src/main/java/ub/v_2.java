package ub;

/** Maps one value to another (media.TypeSwitchAdapter's apply_2, as collections.Lists calls it). */
public interface v_2 {
    Object apply_2(Object input);
}
