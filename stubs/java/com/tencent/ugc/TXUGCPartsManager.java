// Stand-in for the parts of a recording of the Tencent LiteAV UGC SDK: the files of the parts
// recorded so far and their durations.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {

    private final List<String> paths = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();

    void addPart(String path, int duration) {
        paths.add(path);
        durations.add(duration);
    }

    public List<String> getPartsPathList() {
        return new ArrayList<>(paths);
    }

    /** The recorded length in milliseconds. */
    public int getDuration() {
        int sum = 0;
        for (int d : durations) {
            sum += d;
        }
        return sum;
    }

    public void deleteLastPart() {
        if (!paths.isEmpty()) {
            new File(paths.remove(paths.size() - 1)).delete();
            durations.remove(durations.size() - 1);
        }
    }

    public void deleteAllParts() {
        for (String path : paths) {
            new File(path).delete();
        }
        paths.clear();
        durations.clear();
    }
}
