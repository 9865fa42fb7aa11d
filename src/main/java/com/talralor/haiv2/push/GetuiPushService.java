/*
 * Extends the com.igexin PushService with no members, inheriting all of its behaviour.
 */
package com.talralor.haiv2.push;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService
{

}
