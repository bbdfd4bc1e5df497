/*
 * A process-wide cache index for downloaded videos, kept under one directory on disk. setCacheDir
 * must be called first, because obtainItem returns null while no directory is set. Each obtainItem
 * call rescans the directory into CachedVideo items and stamps the requested location with the
 * current time. It returns the matching item if there is one. Otherwise it evicts the items
 * accessed longest ago until the count is no more than maxCount, then returns a new CachedVideo
 * whose path mirrors the URL's host and path segments beneath the cache directory.
 */
package com.tencent.liteav.txcvodplayer.cache;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CacheManager {
    private static final String TAG = "b";
    private static CacheManager instance = new CacheManager();

    /**
     * Replaced on every obtainItem call by a fresh scan, so it reflects the files on disk rather
     * than past lookups.
     */
    ArrayList<CachedVideo> cachedItems = new ArrayList<>();

    /**
     * Created lazily on the first lookup and keyed by source location; values are
     * System.currentTimeMillis() stamps used to pick eviction victims.
     */
    Map<String, Long> accessTimes;

    String cacheDir;
    /**
     * Defaults to 0 until setMaxCount is called, in which case every miss evicts all older cached
     * items.
     */
    int maxCount;

    private CacheManager() {

    }

    public static CacheManager getInstance() {
        return instance;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCacheDir(String cacheDir) {
        if (this.cacheDir != null && this.cacheDir.equals(cacheDir)) {
            // cache dir not changed
            return;
        }

        this.cacheDir = cacheDir;

        if (this.cacheDir == null) {
            return;
        }

        new File(this.cacheDir).mkdirs();
    }

    public CachedVideo obtainItem(String location) {

        if (cacheDir == null || location == null) {
            return null;
        }

        // Rescanning on every lookup also deletes incomplete entries, because scanCache removes
        // files that have no recorded location.
        this.cachedItems = this.scanCache(this.cacheDir);

        // first lookup: seed the access times with the scanned items
        if (this.accessTimes == null) {
            this.accessTimes = new TreeMap<>();
            for (CachedVideo tmp : this.cachedItems) {
                this.accessTimes.put(tmp.location, System.currentTimeMillis());
            }
        }

        // Stamped before the search and before eviction, so the requested key sorts newest and is
        // considered for eviction last.
        this.accessTimes.put(location, System.currentTimeMillis());

        for (CachedVideo tmp : this.cachedItems) {
            if (tmp.location.equals(location)) {
                return tmp;
            }
        }

        // should delete some cache
        for (String delKey : this.getKeysByAccessTime()) {
            if (this.cachedItems.size() > this.maxCount) {
                for (int i = 0; i < this.cachedItems.size(); i++) {
                    CachedVideo tmp = this.cachedItems.get(i);
                    if (tmp.location.equals(delKey)) {
                        tmp.deleteFiles();
                        this.cachedItems.remove(i);

                        break;
                    }
                }
                this.accessTimes.remove(delKey);
            } else {
                break;
            }
        }

        // segments of path
        String[] pathSegs = CachedVideo.splitUrl(location);

        // create directories that is necessary
        // ... real base url that containing host
        List<String> baseUrlSeg = new ArrayList<String>(Arrays.asList(pathSegs));
        baseUrlSeg.add(0, this.cacheDir);
        String baseUrl = TextUtils.join("/", baseUrlSeg.subList(0, baseUrlSeg.size() - 1));
        String ret = TextUtils.join("/", baseUrlSeg);
        // A path whose canonical form falls outside cacheDir is refused, and no directories are
        // created for it.
        if (!isWithin(new File(this.cacheDir), new File(ret))) {
            return null;
        }
        new File(baseUrl).mkdirs();
        CachedVideo tmp = new CachedVideo(ret);
        tmp.setLocation(location);
        return tmp;
    }

    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling such as "/c2/x" from matching the base "/c".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    // keys ordered from the oldest to the newest access time
    public List<String> getKeysByAccessTime() {
        Comparator<Map.Entry<String, Long>> comp = new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> arg0, Map.Entry<String, Long> arg1) {
                // The int cast of the millisecond difference supplies the sign that orders entries
                // from oldest to newest.
                return (int) (arg0.getValue() - arg1.getValue());
            }
        };

        List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>(this.accessTimes.entrySet());

        Collections.sort(entries, comp);

        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Long> entry: entries) {
            keys.add(entry.getKey());
        }

        return keys;
    }

    public boolean isCacheable(String tmp) {
        Uri uri = Uri.parse(tmp);

        if (uri == null || uri.getPath() == null) {
            return false;
        }

        // The prefix test accepts both http and https schemes.
        if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            return false;
        }

        if (uri.getPath().endsWith(".mp4") || uri.getPath().endsWith("m3u8")) {
            return true;
        }
        return false;
    }

    public ArrayList<CachedVideo> scanCache(String cacheDir) {
        ArrayList<CachedVideo> ret = new ArrayList<>();

        File directory = new File(cacheDir);
        File[] files = directory.listFiles();

        for (int i = 0; files != null && i < files.length; i++) {
            File file = files[i];

            if (file.isDirectory()) { // 遍历文件夹
                ret.addAll(this.scanCache(file.getPath()));
            } else { // 遍历文件
                // Only names ending in mp4 or m3u8 count, so the companion ".info" and ".db" files
                // are skipped as entries of their own.
                if (!file.getName().endsWith("mp4") && !file.getName().endsWith("m3u8")) {
                    continue;
                }
                CachedVideo tmp = new CachedVideo(file.getPath());

                // A null location means the info file or playlist tag was missing or unreadable,
                // and the entry's files are removed.
                if (tmp.location == null) {
                    // 不结束文件的话
                    tmp.deleteFiles();
                } else {
                    // 多个m3u8文件时只保留主文件
                    if (tmp.hasSiblingM3u8() && !tmp.isMaster()) {

                    } else {
                        ret.add(tmp);
                    }
                }
            }
        }

        return ret;
    }

}
