package com.norrovel.bananasays;

/**
 * The view ids of the older screens, under the spellings they look them up by (ViewIds.id.x,
 * ViewIds.Id.x and ViewIds.IdRes.x): each is R.id.x.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final class id {
        public static final int avatarImage = R.id.avatarImage;
        public static final int followCountText = R.id.followCountText;
        public static final int follow_layout = R.id.follow_layout;
        public static final int follow_text = R.id.follow_text;
        public static final int gender_image = R.id.gender_image;
        public static final int gender_layout = R.id.gender_layout;
        public static final int gender_text = R.id.gender_text;
        public static final int nicknameText = R.id.nicknameText;
        public static final int profileLayout = R.id.profileLayout;
        public static final int signatureText = R.id.signatureText;
        public static final int tabLayout = R.id.tabLayout;
        public static final int viewPager = R.id.viewPager;
    }

    public static final class Id {
        public static final int qqLayout = R.id.qqLayout;
        public static final int qqStatusText = R.id.qqStatusText;
        public static final int wechatLayout = R.id.wechatLayout;
        public static final int wechatStatusText = R.id.wechatStatusText;
    }

    public static final class IdRes {
        public static final int contentEdit = R.id.contentEdit;
        public static final int recyclerView = R.id.recyclerView;
        public static final int topicText = R.id.topicText;
    }
}
