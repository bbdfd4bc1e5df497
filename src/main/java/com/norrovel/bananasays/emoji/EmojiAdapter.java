/*
 * Shows each emoji name string in an EmojiTextView inflated from item_emoji, for a grid of emojis.
 */
package com.norrovel.bananasays.emoji;

import com.norrovel.bananasays.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norrovel.bananasays.emoji.widget.EmojiTextView;

import java.util.List;

//加载并显示emoji

class EmojiAdapter  extends ArrayAdapter<String> {

	public EmojiAdapter(Context context, List<String> data) {
		super(context, R.layout.item_emoji, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered. Its holder is stored as the
		// tag, so later calls reuse the found EmojiTextView instead of searching again.
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_emoji, null);
			ViewHolder holder = new ViewHolder();
			holder.textView = (EmojiTextView) convertView.findViewById(R.id.tvEmoji);
			convertView.setTag(holder);
		}

		String item = getItem(position);

		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.textView.setText(item);

		return convertView;
	}

	static class ViewHolder {
		EmojiTextView textView;
	}
}
