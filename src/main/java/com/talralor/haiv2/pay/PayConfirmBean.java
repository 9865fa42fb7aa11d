package com.talralor.haiv2.pay;

import annotation.b_2;

import java.io.Serializable;

public class PayConfirmBean implements Serializable {
    /**
     * Boxed Boolean, so callers must handle null before unboxing.
     */
    @b_2("success")
    public Boolean success;
}
