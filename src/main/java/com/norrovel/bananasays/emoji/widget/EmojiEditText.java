/*
 * Edit text that re-runs EmojiLoader.applySpans over its whole content after each text change. It
 * uses an emoji size and alignment read from the Emoji styleable attributes, which default to the
 * text size and 1. The constructors record the sizes before spans are first applied, and
 * setEmojiconSize stores the new size and reapplies spans at once.
 */
package com.norrovel.bananasays.emoji.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.norrovel.bananasays.emoji.EmojiLoader;
import com.norrovel.bananasays.R;

public class EmojiEditText extends AppCompatEditText {
    private int emojiSize;
    private int textSize;
    private int alignment;

    public EmojiEditText(Context context) {
        super(context);
        // With no attributes, emojis match the current text size, and alignment keeps its field
        // default of 0 rather than the 1 used when attributes are read.
        emojiSize = (int) getTextSize();
        textSize = (int) getTextSize();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void applyEmojis() {
        // Passes the view's own editable text, with the stored emoji size, alignment and text
        // size.
        EmojiLoader.applySpans(getContext(), getText(),
                emojiSize, alignment, textSize);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emoji);
        // If the attribute is absent, the emoji size falls back to the text size in pixels,
        // truncated to an int.
        emojiSize = (int) a.getDimension(R.styleable.Emoji_emojiconSize, getTextSize());
        alignment = a.getInt(R.styleable.Emoji_emojiconAlignment, 1);
        a.recycle();
        textSize = (int) getTextSize();
        // re-setting the text triggers onTextChanged, which applies emojis to the initial text
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Every change, including one made by setText, re-spans the full text rather than only the
        // range from start to start plus lengthAfter.
        applyEmojis();
    }

    public void setEmojiconSize(int pixels) {
        emojiSize = pixels;
        applyEmojis();
    }
}
