/*
 * One grid page of the emoji panel. newInstance packs the page's names into the arguments,
 * onViewCreated shows them through EmojiAdapter, and a tapped name goes to the
 * OnEmojiClickListener found when the fragment is attached.
 */
package com.norrovel.bananasays.emoji;

import com.norrovel.bananasays.R;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiPageFragment extends Fragment implements AdapterView.OnItemClickListener {

	private OnEmojiClickListener listener;

	protected static EmojiPageFragment newInstance(String[] emojis) {
		Bundle args = new Bundle();
		args.putStringArray("emojis", emojis);

		EmojiPageFragment fragment = new EmojiPageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity is tried first, then the parent fragment. If neither implements the
		// listener, attaching fails at once instead of tapping silently doing nothing.
		if (context instanceof OnEmojiClickListener) {
			listener = (OnEmojiClickListener) context;
		} else if (getParentFragment() instanceof OnEmojiClickListener) {
			listener = (OnEmojiClickListener) getParentFragment();
		} else {
			throw new IllegalArgumentException(
				(context + "or" + (getParentFragment() == null ? "null" : getParentFragment().getClass().getName())) +
					" must implement interface " + OnEmojiClickListener.class.getSimpleName());
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_grid_emoji, container, false);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null) {
			// The adapter's item is the emoji name, so the listener receives the exact string
			// shown, including the delete entry EmojiPanelFragment adds.
			listener.onEmojiClicked((String) parent.getItemAtPosition(position));
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		GridView gridView = (GridView) view.findViewById(R.id.Emoji_GridView);
		List<String> emojis;
		Bundle arguments = getArguments();
		// With no arguments the grid is left empty.
		if (arguments != null) {
			String[] args = arguments.getStringArray("emojis");
			emojis = new ArrayList<String>(Arrays.asList(args));
		} else {
			emojis = new ArrayList<String>();
		}

		// Names beyond one full grid of row by column cells are cut off, so a page never needs to
		// scroll.
		int maxNum = getResources().getInteger(R.integer.row)
			* getResources().getInteger(R.integer.column);
		if (emojis.size() > maxNum)
			emojis = emojis.subList(0, maxNum);

		EmojiAdapter adapter = new EmojiAdapter(view.getContext(), emojis);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}


	public interface OnEmojiClickListener {
		void onEmojiClicked(String text);
	}
}
