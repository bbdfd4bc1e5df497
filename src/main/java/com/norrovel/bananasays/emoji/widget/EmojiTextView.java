/*
 * Text view that turns plain text into emoji spans inside setText, so every assignment comes out
 * spanned, including the initial XML text re-set in readAttributes. One exact bracketed marker
 * string is handled differently: it is wrapped whole in a single EmojiSpan that draws the delete
 * icon.
 */
package com.norrovel.bananasays.emoji.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norrovel.bananasays.emoji.EmojiLoader;
import com.norrovel.bananasays.emoji.EmojiSpan;
import com.norrovel.bananasays.R;

public class EmojiTextView extends AppCompatTextView {

    private int emojiSize;
    private int alignment;
    private int textSize;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // The text size is read before the branch so both paths share it.
        textSize = (int) getTextSize();
        // Null attributes come from the one- and two-argument constructor chain, and in that case
        // alignment stays 0.
        if (attrs == null) emojiSize = (int) getTextSize();
        else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emoji);
            emojiSize = (int) a.getDimension(R.styleable.Emoji_emojiconSize, getTextSize());
            alignment = a.getInt(R.styleable.Emoji_emojiconAlignment, 1);
            a.recycle();
        }
        setText(getText());//加载表情
    }

    public void setEmojiconSize(int pixels) {
        emojiSize = pixels;
        // TextView's one-argument setText forwards to setText(text, type), so this still runs the
        // override below and re-spans the text at the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Non-empty text other than the marker is copied into a builder, so the spans go on the
        // copy and not on the caller's sequence.
        if (!TextUtils.isEmpty(text) && !"[\u5220\u9664]".contentEquals(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiLoader.applySpans(getContext(), builder, emojiSize, alignment, textSize);
            text = builder;
        }
        // The two branches exclude each other, and null or empty text skips both. For the marker,
        // the span covers 0 to text.length(), so the icon replaces all of its characters.
        if (text != null && "[\u5220\u9664]".contentEquals(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new EmojiSpan(getContext().getApplicationContext(),R.drawable.ic_delete,
                            emojiSize,alignment,textSize), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = builder;
        }
        super.setText(text, type);
    }
}
