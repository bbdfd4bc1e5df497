/*
 * One cached video on disk, identified by its file path and by the source location recorded beside
 * it. An mp4 keeps that location as the first line of a "<path>.info" file. An m3u8 keeps it as a
 * #LOCATION or #LOCATION-MASTER line inside the playlist and also has an associated "<path>.db".
 * The location is read once, in the constructor. writeLocations later stamps those tags into
 * playlist texts and saves them next to the path. deleteFiles removes the files along with any
 * emptied folders that mirror the URL.
 */
package com.tencent.liteav.txcvodplayer.cache;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CachedVideo {

    String path;
    String infoFile;
    String dbFile;
    String location;
    protected boolean master;

    CachedVideo(String tmp) {
        this.path = tmp;
        // Which companion file exists is decided by the path suffix; the other stays null, and
        // deleteFiles skips it.
        if (path.endsWith("mp4")) {
            infoFile = path + ".info";
        } else if (path.endsWith("m3u8")) {
            dbFile = path + ".db";

        }
        loadLocation();
    }

    // host followed by the path segments of the url
    public static String[] splitUrl(String tmp) {
        Uri uri = Uri.parse(tmp);
        ArrayList<String> ret = new ArrayList<String>();
        ret.add(uri.getHost());
        ret.addAll(uri.getPathSegments());

        String[] fin = new String[ret.size()];
        ret.toArray(fin);

        return fin;
    }

    private void loadLocation() {
        try {
            if (path.endsWith("mp4")) {
                File info = new File(infoFile);

                if (!info.exists()) {
                    return;
                }

                Scanner in = new Scanner(info);

                if (in.hasNextLine()) {
                    this.location = in.nextLine();
                }
                in.close();
            } else if (path.endsWith("m3u8")) {
                File m3u8 = new File(path);

                if (!m3u8.exists()) {
                    return;
                }

                Scanner in = new Scanner(m3u8);

                // find() matches the tag anywhere in a line; "#LOCATION-MASTER:" does not match
                // the plain pattern, because a hyphen follows "LOCATION" instead of a colon.
                Pattern pLoc = Pattern.compile("#LOCATION:(.+)");
                Pattern pLocM = Pattern.compile("#LOCATION-MASTER:(.+)");

                // The first tagged line ends the scan, and its form sets master; a playlist with
                // no tag leaves location null.
                while (in.hasNextLine()) {
                    String line = in.nextLine();

                    Matcher mLoc = pLoc.matcher(line);

                    if (mLoc.find()) {
                        this.location = mLoc.group(1);
                        this.master = false;
                        break;
                    }

                    Matcher mLocM = pLocM.matcher(line);
                    if (mLocM.find()) {
                        this.location = mLocM.group(1);
                        this.master = true;
                        break;
                    }
                }
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String resolveLocation(String url) {
        if (!url.startsWith("m3u8:")) {
            return this.location;
        } else {
            return url.substring(5);
        }
    }

    public void writeLocations(Map<String, String> urlToAddLocation) {
        // With more than one playlist to write, the one whose resolved location equals this
        // video's location is tagged as master, and the rest get a plain tag.
        boolean isMultiLevel = urlToAddLocation.size() > 1;

        for (String url: urlToAddLocation.keySet()) {
            String content = urlToAddLocation.get(url);

            ArrayList<String> lines = new ArrayList<String>(Arrays.asList(content.split("\n")));
            boolean replaced = false;

            for (String line: lines) {
                if (line.startsWith("#LOCATION:") || line.startsWith("#LOCATION-MASTER:")) {
                    replaced = true;
                    break;
                }
            }

            // Texts that already carry either tag are left unwritten, so repeat calls do not stack
            // tags.
            if (replaced) {
                continue;
            }

            String locationLine = this.resolveLocation(url);

            // Inserting at index 1 keeps the first line, such as a playlist header, first; split
            // always yields at least one element, so the index exists.
            lines.add(1, ((isMultiLevel && locationLine.equals(this.location) ? "#LOCATION-MASTER:" : "#LOCATION:") + locationLine));

            String newContent = TextUtils.join("\n", lines);

            try {
                String path = this.resolvePath(url);
                File output = new File(path);
                // Writes only into the folder that holds this video's own file.
                if (!isInFolder(output)) {
                    continue;
                }
                output.createNewFile();

                FileOutputStream ofs = new FileOutputStream(output);
                try {
                    ofs.write(newContent.getBytes());
                } finally {
                    ofs.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isInFolder(File file) throws IOException {
        File folder = new File(this.path).getCanonicalFile().getParentFile();
        File parent = file.getCanonicalFile().getParentFile();
        return folder != null && folder.equals(parent);
    }

    public boolean hasSiblingM3u8() {
        if (this.path != null) {
            if (!this.path.endsWith(".m3u8")) {
                return false;
            }

            // Counts ".m3u8" files in this file's folder and returns true as soon as a second one
            // is seen; this file itself is one of those counted.
            String master = this.path.substring(0, this.path.lastIndexOf("/"));
            File folder = new File(master);
            File[] files = folder.listFiles();

            int m3u8Count = 0;

            for (int i = 0; files != null && i < files.length; i++) {
                File file = files[i];
                if (file.getName().endsWith(".m3u8")) {
                    m3u8Count++;

                    if (m3u8Count > 1) {
                        return true;
                    }
                }
            }

            return false;
        }

        return false;
    }

    public String resolvePath(String url) {
        if (!url.startsWith("m3u8:")) {
            return this.path;
        } else {
            url = url.substring(5);
            String name = Uri.parse(url).getLastPathSegment();
            return this.path.substring(0, this.path.lastIndexOf("/")) + "/" + name;
        }
    }

    public void deleteFiles() {
        if (path != null) {
            new File(path).delete();
        }

        if (infoFile != null) {
            new File(infoFile).delete();
        }

        if (dbFile != null) {
            new File(dbFile).delete();
        }

        // without a location the matching folders cannot be determined
        if (this.location == null) {
            return;
        }

        // remove the now empty folders that mirror the url path
        String[] tokens = this.path.split("/");
        String[] locTokens = splitUrl(this.location);

        for (int i = tokens.length - 2, j = locTokens.length - 2; i >= 0 && j >= 0; i--, j--) {
            if (!tokens[i].equals(locTokens[j])) {
                break;
            } else {
                String[] prefix = Arrays.copyOf(tokens, i + 1);
                File tmp = new File(TextUtils.join("/", prefix));
                if (tmp.isDirectory() && tmp.list().length == 0) {
                    tmp.delete();
                } else
                    break;
            }
        }
    }

    public String getPath() {
        return this.path;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDbFile() {
        return dbFile;
    }

    public boolean isMaster() {
        return this.master;
    }

}
