/*
 * Stand-in for the RichText library's entry point: renders HTML text (links, line breaks, simple
 * tags) into a TextView with clickable links, and hands a link click to the given
 * OnUrlClickListener (falling back to opening the link when no listener takes it). Only the members
 * the app calls are here.
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.ext.LongClickableLinkMovementMethod;

public class RichText {

    private final String source;
    private OnUrlClickListener onUrlClickListener;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText urlClick(OnUrlClickListener listener) {
        this.onUrlClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(source == null ? "" : source));
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new LinkSpan(span, onUrlClickListener), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(new LongClickableLinkMovementMethod());
    }

    private static final class LinkSpan extends ClickableSpan {
        private final URLSpan link;
        private final OnUrlClickListener listener;

        LinkSpan(URLSpan link, OnUrlClickListener listener) {
            this.link = link;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener == null || !listener.urlClicked(link.getURL())) {
                link.onClick(widget);
            }
        }
    }
}
