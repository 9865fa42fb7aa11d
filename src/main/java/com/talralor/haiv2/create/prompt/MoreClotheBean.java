/*
 * Declares no fields or methods; it is an empty Serializable type.
 */
package com.talralor.haiv2.create.prompt;

import java.io.Serializable;

public class MoreClotheBean implements Serializable {
}
