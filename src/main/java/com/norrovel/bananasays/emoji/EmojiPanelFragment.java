/*
 * Builds an emoji keyboard panel for one emoji type. It takes the names from EmojiLoader, puts a
 * "[删除]" delete entry in the last cell of every page, splits the list into pages of row by column
 * cells, and shows them in a ViewPager with a page indicator. The static insertEmoji handles a
 * tapped name: the delete entry sends a delete key to the EditText, and any other name replaces
 * the current selection.
 */
package com.norrovel.bananasays.emoji;

import com.norrovel.bananasays.R;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norrovel.bananasays.emoji.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class EmojiPanelFragment extends Fragment{

	private static final String TYPE = "";
	private int type;

	public static EmojiPanelFragment newInstance(int type) {
		EmojiPanelFragment fragment = new EmojiPanelFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(TYPE, type);
		fragment.setArguments(bundle);
		return fragment;
	}




	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_emoji, container, false);
		ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewPager);

		if(getArguments()!=null) {
			// Without arguments, type stays 0. With arguments that lack the key, it defaults to 1.
			type = getArguments().getInt(TYPE, 1);
		}

		int row =  getResources().getInteger(R.integer.row);
		int column = getResources().getInteger(R.integer.column);
		ArrayList<EmojiPageFragment> emojiPages = new ArrayList<EmojiPageFragment>();
		ArrayList<String> list = EmojiLoader.getEmojiNames(type);

		//1.给每一页的最后加入删除键
		int pageNum = 0;
		// Each page holds row*column-1 emojis plus the delete entry. With a 3 by 7 grid and 45
		// names, 45 % 20 is 5, so there are 3 pages.
		if (list.size() % (row * column - 1) == 0)
			pageNum = list.size() / (row * column - 1);
		else
			pageNum = 1 + list.size() / (row * column - 1);
		for (int i = 0; i < pageNum; i++) {
			if (i != pageNum - 1) {
				// In that example the delete entry is inserted at 20 and then at 41, the last
				// cells of pages one and two once earlier inserts are counted. The final one is
				// appended, giving 48 entries.
				list.add((row * column * i) + (row * column - 1), "[删除]");
			} else {
				list.add("[删除]");
			}
		}

		//2.分页
		int total = 0;
		// In the same example, 48 entries over 21 cells give three pages: [0,21), [21,42) and
		// [42,48). An empty name list gives no pages and no delete entry.
		if (list.size() % (row * column) == 0)
			total = list.size() / (row * column);
		else
			total = 1 + list.size() / (row * column);
		for (int i = 0; i < total; i++) {
			int start = 0, end = 0;
			if (i != total - 1) {
				start = i * (row * column);
				end = (i + 1) * (row * column);
			} else {
				start = i * (row * column);
				end = list.size();
			}
			// subList is only a view, so it is copied into an array before it goes into the page's
			// arguments.
			List<String> sub = list.subList(start, end);
			emojiPages.add(EmojiPageFragment.newInstance(sub.toArray(new String[sub.size()])));
		}

		EmojiPagerAdapter adapter = new EmojiPagerAdapter(getFragmentManager(),emojiPages);
		viewPager.setAdapter(adapter);
		ViewPagerIndicator indicator = (ViewPagerIndicator) v.findViewById(R.id.indicator);
		indicator.setViewPager(viewPager,adapter);

		return v;
	}


	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(TYPE, type);
	}

	public static void sendDeleteKey(EditText editText) {
		// Builds a key-down DEL event marked as coming from a soft keyboard. Dispatched to the
		// EditText, it deletes like a backspace.
		KeyEvent event = new KeyEvent(0L, 0L, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
			KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
		editText.dispatchKeyEvent(event);
	}



	public static void insertEmoji(EditText editText, String faceName) {
		if(editText==null||faceName==null){
			return;
		}

		if("[删除]".equals(faceName)){
			sendDeleteKey(editText);
		}else{
			int start = editText.getSelectionStart();
			int end = editText.getSelectionEnd();
			// A negative selection start means there is no cursor, so the name is appended.
			// Otherwise min and max order the bounds so a backward selection is replaced too.
			if (start < 0) {
				editText.append(faceName);
			}else {
				editText.getText().replace(Math.min(start, end),Math.max(start, end),faceName,0, faceName.length());
			}
		}
	}



	private static class EmojiPagerAdapter extends FragmentStatePagerAdapter {

		private List<EmojiPageFragment> pages;

		EmojiPagerAdapter(FragmentManager fm, List<EmojiPageFragment> pages) {
			super(fm);
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			return pages.get(position);
		}
	}
}
