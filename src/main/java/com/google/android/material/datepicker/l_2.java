package com.google.android.material.datepicker;

/**
 * A calendar picker's selector state: {@link #g} is the view shown (1 the days, 2 the years) and
 * {@link #p(int)} switches to another one.
 */
public class l_2 {
    public int g = 1;

    public void p(int selector) {
        this.g = selector;
    }
}
