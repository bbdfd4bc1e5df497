/*
 * Derives a thumbnail path: the text after the last slash of path, prefixed with "th", inside
 * PathUtil's image directory.
 */
package com.norrovel.bananasays.message.utilies;

import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

public class ChatImageUtils extends ImageUtils {
	public static String getThumbPath(String path) {

		String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
		String thumbPath = PathUtil.getInstance().getImagePath() + "/" + "th" + fileName;

		return thumbPath;

	}
}
