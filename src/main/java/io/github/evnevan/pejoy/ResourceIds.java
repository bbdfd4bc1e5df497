package io.github.evnevan.pejoy;

/**
 * The resources of the video recording page, under the names it looks them up by.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class IdRes2 {
        public static final int vVideo = R.id.vVideo;
        public static final int mProgressTime = R.id.mProgressTime;
        public static final int progressBar = R.id.progressBar;
        public static final int actionToDel = R.id.actionToDel;
        public static final int actionSwitchCamera = R.id.actionSwitchCamera;
        public static final int actionOK = R.id.actionOK;
        public static final int actionFlash = R.id.actionFlash;
        public static final int actionBack = R.id.actionBack;
        public static final int actionToBeauty = R.id.actionToBeauty;
        public static final int btnComposeRecord = R.id.btnComposeRecord;
    }

    public static final class DrawableRes2 {
        public static final int icon_light_state_34_close = R.drawable.icon_light_state_34_close;
        public static final int icon_light_state_34_open = R.drawable.icon_light_state_34_open;
        public static final int ic_meiyan_white_open = R.drawable.ic_meiyan_white_open;
        public static final int ic_meiyan_white_close = R.drawable.ic_meiyan_white_close;
        public static final int icon_video_next_normal = R.drawable.icon_video_next_normal;
        public static final int icon_video_next_unable = R.drawable.icon_video_next_unable;
    }

    public static final class ColorRes2 {
        public static final int pejoy_hint_tint = R.color.pejoy_hint_tint;
    }

    public static final class LayoutRes2 {
        public static final int fragment_video = R.layout.fragment_video;
    }
}
