/*
 * Loads emoji definitions from assets and turns emoji names in text into image spans.
 * loadEmojiConfig must run first: it reads emoji.json, an array of objects with type, emoji_dir
 * and mapping, and for each type fills an ordered name-to-file map from the mapping XML in that
 * directory. getEmojiNames hands one type's names to the panel. applySpans searches text for every
 * name of every type and covers each hit with an EmojiSpan that draws the mapped image from that
 * type's directory.
 */
package com.norrovel.bananasays.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EmojiLoader {

	private static String assetsDir = "assets";
	/**
	 * Keyed by the type number from emoji.json. LinkedHashMap keeps names in file order, which is
	 * the order the panel shows them.
	 */
	private static SparseArray<LinkedHashMap<String, String>> typeToMapping = new SparseArray<>();
	private static SparseArray<String> typeToDir = new SparseArray<>();
	/**
	 * Throws for any type that was not loaded, including every type before loadEmojiConfig has
	 * run. The result is a new list, so callers can add to it without changing the map.
	 */
	public static ArrayList<String> getEmojiNames(int type) {
		LinkedHashMap<String, String> map = typeToMapping.get(type);
		if (map == null)
			throw new IllegalArgumentException(String.format("emoji type %d is is illegal,please check your type value in your emoji.json (in the assets folder) 's type value", type));
		return new ArrayList<>(map.keySet());
	}

	public static void loadEmojiConfig(Context context) {
		AssetManager am = context.getAssets();
		try {
			InputStream is = am.open("emoji.json");
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
			StringBuilder builder = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
			reader.close();

			JSONArray jsonArray = new JSONArray(builder.toString());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.optJSONObject(i);
				String dir = object.getString("emoji_dir");
				String mapping = object.getString("mapping");
				int type =  object.getInt("type");
				LinkedHashMap<String, String> map = new LinkedHashMap<>(30);
				// The map is registered before its file is parsed. If parsing fails midway, the
				// type keeps the entries read so far, and the catch ends the loop so later types
				// are not loaded. A repeated type replaces the earlier one.
				typeToMapping.put(type, map);
				typeToDir.put(type, dir);
				parseMapping(am, dir + File.separator + mapping, map);
			}
		} catch (IOException | JSONException | XmlPullParserException e) {
			e.printStackTrace();
		}
	}

	public static void  applySpans(Context context, Spannable text, int emojiSize, int alignment, int lineHeight) {
		if(TextUtils.isEmpty(text)){
			return;
		}
		// Old emoji spans are removed first so repeated calls on the same text do not stack spans.
		EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
		for (EmojiSpan span : spans)
			text.removeSpan(span);

		String str;
		int index;
		for (int i = 0; i < typeToMapping.size(); i++) {

			int type = typeToMapping.keyAt(i);
			LinkedHashMap<String, String> map = typeToMapping.get(type);

			for (Map.Entry<String, String> entry : map.entrySet()) {
				str = entry.getKey();

				index = 0;
				// A name found inside a longer name, or listed under two types, gets a span for
				// each hit, even where their ranges overlap.
				while ((index = text.toString().indexOf(str, index)) != -1) {
					EmojiSpan span = new EmojiSpan(context,(typeToDir.get(type)),entry.getValue(),emojiSize,alignment,lineHeight);
					text.setSpan(span, index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// The next search starts at the match's last character (or just after a
					// one-character match), so matches may share one character.
					index += Math.max(str.length() - 1, 1);
				}
			}
		}
	}


	private static void parseMapping(AssetManager assetManager, String assetpath, LinkedHashMap<String, String> map) throws XmlPullParserException, IOException {

		InputStream inputStream = assetManager.open(assetpath);
		XmlPullParserFactory pullParserFactory;
		pullParserFactory = XmlPullParserFactory.newInstance();

		pullParserFactory.setNamespaceAware(true);

		XmlPullParser parser = pullParserFactory.newPullParser();
		parser.setInput(inputStream, "UTF-8");

		// The mapping is a list of alternating key and string elements. Each key's text is held
		// until the next string's text arrives, and that text becomes the key's file name.
		String xmlTag = null;
		Log.d("emoji_debug", " file : "+assetpath);
		String key = null;

		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					xmlTag = parser.getName();
					break;

				case XmlPullParser.TEXT:
					if ("key".equals(xmlTag)) {
						key = parser.getText();
						Log.d("emoji_debug", " key ："+ key);
					} else if ("string".equals(xmlTag)) {
						map.put(key, parser.getText());
						Log.d("emoji_debug", " value ："+ parser.getText());
					} else {
						// text outside a key or string tag keeps the current tag
						break;
					}
					// The tag is cleared after use so whitespace text after a closing tag is
					// skipped instead of being read as another key or value.
					xmlTag = null;
					break;

				case XmlPullParser.END_TAG:
					break;
				default:
					break;
			}
			eventType = parser.next();
		}
		inputStream.close();
	}
}
