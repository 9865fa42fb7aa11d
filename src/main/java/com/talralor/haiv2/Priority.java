package com.talralor.haiv2;

/** The priority AppLogger writes a message at; the logger maps the name to the Android log level. */
public enum Priority {
    DEBUG,
    ERROR
}
