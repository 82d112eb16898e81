/*
 * Stand-in for the RichText library's LongClickableLinkMovementMethod: a link movement method that
 * fires the link under the finger when a touch ends on it. Only the members the app calls are here.
 */
package com.zzhoujay.richtext.ext;

import android.text.method.LinkMovementMethod;

/**
 * Empty body, so long presses get no handling here, unlike the library's class.
 */
public class LongClickableLinkMovementMethod extends LinkMovementMethod {
}
