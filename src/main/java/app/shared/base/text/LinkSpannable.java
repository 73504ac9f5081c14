/*
 * The start and end fields are shared state: every styling call spans whatever range the latest
 * find() left, so find() must come first. A link's tap reaches the listener field as it stands at
 * tap time.
 */
package app.shared.base.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.base.message.MessageListener;
import app.common.base.message.MessageStyle;

/**
 * Text whose parts can be styled and made tappable: find() selects a part, then bold(),
 * setColor() and setLink() apply to it. A tapped link is told to the listener given to attach().
 */
public class LinkSpannable extends SpannableString {

    private final Context context;
    private MessageListener listener;
    private int start, end;

    private LinkSpannable(Context context, String text) {
        super(text);
        this.context = context;
    }

    public static LinkSpannable from(Context context, String text) {
        return new LinkSpannable(context, text);
    }

    /**
     * LinkMovementMethod routes touches on the text view to its ClickableSpans; without it,
     * setLink spans never fire.
     */
    public void attach(TextView textView, MessageListener listener) {
        this.listener = listener;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the first match counts: in "Read the Terms", find("Terms") sets start 9 and end 14.
     * When part is absent, indexOf gives -1, so start is -1 and the next setSpan call throws.
     */
    public void find(String part) {
        start = toString().indexOf(part);
        end = start + part.length();
    }

    public void bold() {
        setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setColor(int colorRes) {
        setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setLink(final String url) {
        // The title is copied now, but listener is read only on tap, so attach() must have run by
        // then or onClick meets a null listener.
        final CharSequence title = subSequence(start, end);
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onMessage(title, MessageStyle.LINK, url);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
