// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: where the SDK keeps the
// files of the logged-in user (here: <app files>/hyphenate/<user>/image).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        Context context = EMClient.getInstance().getContext();
        String user = EMClient.getInstance().getCurrentUser();
        File dir = new File(context.getFilesDir(), "hyphenate/" + (user == null ? "anonymous" : user) + "/image");
        dir.mkdirs();
        return dir;
    }
}
