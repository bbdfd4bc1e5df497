// Stand-in for the record types of the Tencent LiteAV UGC SDK (a device SDK that is not served):
// the recording settings, the result of a recording and its listener.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {

    /** onRecordEvent: a part of the recording ended. */
    public static final int EVT_ID_PAUSE = 1;

    public static class TXUGCCustomConfig {
        public int videoResolution;
        public int minDuration = 5000;
        public int maxDuration = 60000;
        public int videoBitrate;
        public int videoGop;
        public int videoFps;
        public boolean isFront = true;
        public boolean needEdit;
    }

    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
