/*
 * Stand-in for the RichText library's link-click callback: receives the address of a tapped link
 * and returns true when it has handled the click.
 */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
