/*
 * One choice offered to the user: its text and the branch id it leads to, mapped from the
 * snake_case key branch_id.
 */
package com.talralor.haiv2.bridelia.data;

import annotation.JsonKey;

import java.io.Serializable;

public class BrideLiaUserOptions implements Serializable {
    @JsonKey("branch_id")
    public String branchId;

    @JsonKey("message")
    public String message;

}
