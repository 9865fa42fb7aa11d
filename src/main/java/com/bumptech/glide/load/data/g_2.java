package com.bumptech.glide.load.data;

/** Turns loaded bytes into the data type a loader hands on (a) and does the conversion (C). */
public interface g_2 {
    Object C(byte[] bytes);

    Class a();
}
