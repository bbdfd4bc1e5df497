/*
 * Shows another user's profile page. It resolves a user id from the launching intent, requests
 * that user's summary from UserService, and binds the avatar, name, gender badge, signature,
 * follow button and counts. It then builds article, topic and thumb-up tabs for the same user.
 * Control runs onCreate → loadUserInfo → bindUserInfo and setupTabs on a successful reply, so
 * apart from the padding set in onPostCreate the views keep their layout defaults until that reply
 * arrives. The follow button redraws locally and sends followUser without waiting for the server,
 * and all view lookups go through the per-id cache in findCachedViewById.
 */
package com.norrovel.bananasays.activity.community;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.activity.BaseActivity;
import com.norrovel.bananasays.activity.ImageActivity;
import com.norrovel.bananasays.module.personal.modify.ProfileUpdateActivity;
import com.norrovel.bananasays.fragment.user.ArticleFragmentFactory;
import com.norrovel.bananasays.fragment.user.ThumbUpFragmentFactory;
import com.norrovel.bananasays.fragment.user.TopicFragmentFactory;
import com.norrovel.bananasays.helper.NetResultHelper;
import com.norrovel.libui.widget.CircleCropTransform;
import com.norrovel.libui.widget.TabPagerAdapter;
import com.norrovel.libuser.UserNetFactory;
import com.norrovel.bananasays.data.remote.UserService;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;
import com.norrovel.bananasays.utilities.DensityUtils;
import com.norrovel.security.ImageLoader;
import com.norrovel.security.TextHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

public final class PeopleActivity extends BaseActivity {

    /**
     * Shared launcher, also reached through start; it is the only code shown that puts the "uid"
     * extra that onCreate reads first.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Lazily created map from view id to the view found for it, filled only by findCachedViewById.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The uid comes from the "uid" extra that Launcher.launch sets. If there is no extra, it
        // is parsed from the last path segment of the intent's data URI. In that case a missing
        // URI or segment fails the null check, and a non-numeric segment gives -1 like a missing
        // extra.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);
        int uid;
        if (getIntent().hasExtra("uid")) {
            uid = getIntent().getIntExtra("uid", -1);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(getIntent(), "intent");
            {
                Uri data = getIntent().getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "intent.data");
                String lastPathSegment = data.getLastPathSegment();
                Intrinsics.checkExpressionValueIsNotNull(lastPathSegment, "intent.data.lastPathSegment");
                try {
                    uid = Integer.parseInt(lastPathSegment);
                } catch (NumberFormatException e) {
                    uid = -1;
                }
            }
        }
        // A uid of -1 is still sent to the server; only a reply that UserInfoPredicate judges
        // successful fills the page.
        loadUserInfo(uid);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ConstraintLayout profileLayout = (ConstraintLayout) findCachedViewById(R.id.profileLayout);
        Intrinsics.checkExpressionValueIsNotNull(profileLayout, "profileLayout");
        // Adds the status bar height to the layout's current top padding. For example, 16px of
        // padding and a 24px status bar give 40px. onPostCreate runs once per activity instance,
        // so the sum is applied once.
        final int topPadding = profileLayout.getPaddingTop() + DensityUtils.getStatusBarHeight(getResources());
        profileLayout.setPadding(profileLayout.getPaddingLeft(), topPadding, profileLayout.getPaddingRight(), profileLayout.getPaddingBottom());
    }

    /**
     * Sends the follow or unfollow request for uid, where following is the new selected state from
     * the click handler. NetResultHelper.transform prepares the stream and bindToLifecycle ties it
     * to this activity. ResultPredicate drops unsuccessful results, FollowResponseConsumer ignores
     * successful ones and FollowErrorLogger prints errors, so no outcome changes the views.
     */
    private void followUser(int uid, boolean following) {
        MeProto.FollowingUserRequest.Builder req = MeProto.FollowingUserRequest.newBuilder()
                .setFollowuid(uid)
                .setIsFollowing(following);
        final Observable<PublicProto.ResultResponse> observable = UserNetFactory.get(UserService.class).followingUser(req.build());
        Intrinsics.checkExpressionValueIsNotNull(observable, "UserNetFactory.get(UserS\u2026ollowingUser(req.build())");
        NetResultHelper.Companion.transform(observable)
                .compose(bindToLifecycle())
                .filter(ResultPredicate.INSTANCE)
                .subscribe(FollowResponseConsumer.INSTANCE, FollowErrorLogger.INSTANCE);
    }

    /**
     * Shows the certification label only when the status is CENTIFIED. It then picks the icon,
     * icon background and border for FEMALE or MALE, using the _start background variant when
     * certified. A null gender or any other value leaves the icon and border as they were.
     */
    private void updateGenderViews(ImageView genderImage, TextView genderText, LinearLayout genderLayout, UserInfoProto.UserAbstract u) {
        final boolean certified = Intrinsics.areEqual(u.getAuthenticationStatus(), UserInfoProto.EnumRealNameAuthenication.CENTIFIED);
        genderText.setText(Intrinsics.areEqual(u.getAuthenticationStatus(), UserInfoProto.EnumRealNameAuthenication.CENTIFIED) ? "认证" : "");
        genderText.setVisibility(certified ? View.VISIBLE : View.GONE);
        final UserInfoProto.EnumGender gender = u.getGender();
        if (gender != null) {
            switch (gender) {
                case FEMALE:
                    org.jetbrains.anko.Sdk15PropertiesKt.setImageResource(genderImage, R.drawable.ic_gender_female);
                    org.jetbrains.anko.Sdk15PropertiesKt.setBackgroundResource(genderImage, certified ? R.drawable.bg_fill_gender_female_start : R.drawable.bg_fill_gender_female);
                    genderLayout.setBackgroundResource(R.drawable.bg_border_female_radius_2dp);
                    break;
                case MALE:
                    org.jetbrains.anko.Sdk15PropertiesKt.setImageResource(genderImage, R.drawable.ic_gender_male);
                    org.jetbrains.anko.Sdk15PropertiesKt.setBackgroundResource(genderImage, certified ? R.drawable.bg_fill_gender_male_start : R.drawable.bg_fill_gender_male);
                    genderLayout.setBackgroundResource(R.drawable.bg_border_male_radius_2dp);
                    break;
            }
        }
    }

    /**
     * Redraws the follow button for a relationship. NOBODY and MYFANS show the follow text on an
     * accent background, MYFANS with a checked icon, while MYFOLLOWING and FRIEND use a grey
     * background. MYSELF gets its own text and icon. Any other value hides the whole button layout
     * and asks its parent to lay out again.
     */
    private void updateFollowButton(TextView button, FrameLayout layout, UserInfoProto.EnumRelationShip status) {
        switch (status) {
            case NOBODY:
                button.setText(R.string.str_follow);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_plus, 0, 0, 0);
                layout.setBackgroundResource(R.drawable.bg_btn_accent_radius_2dp);
                break;
            case MYFOLLOWING:
                button.setText(R.string.str_follow_following);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_checked, 0, 0, 0);
                layout.setBackgroundResource(R.drawable.bg_btn_grey300_radius_2dp);
                break;
            case MYFANS:
                button.setText(R.string.str_follow);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_checked, 0, 0, 0);
                layout.setBackgroundResource(R.drawable.bg_btn_accent_radius_2dp);
                break;
            case FRIEND:
                button.setText(R.string.str_follow_friend);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_relative, 0, 0, 0);
                layout.setBackgroundResource(R.drawable.bg_btn_grey300_radius_2dp);
                break;
            case MYSELF:
                button.setText(R.string.str_follow_myself);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_people_update, 0, 0, 0);
                layout.setBackgroundResource(R.drawable.bg_btn_accent_radius_2dp);
                break;
            default:
                layout.setVisibility(View.GONE);
                layout.getParent().requestLayout();
                break;
        }
    }

    /**
     * Fills the header from one user summary. Both click listeners capture u, so every later click
     * still sees this same snapshot.
     */
    private void bindUserInfo(final UserInfoProto.UserAbstract u) {
        ImageLoader.loader.load(this, u.getHeadurl())
                .transform(new CircleCropTransform())
                .into((ImageView) findCachedViewById(R.id.avatarImage));
        {
            TextView nicknameText = (TextView) findCachedViewById(R.id.nicknameText);
            Intrinsics.checkExpressionValueIsNotNull(nicknameText, "nicknameText");
            nicknameText.setText(u.getUsername());
        }
        final ImageView genderImage = (ImageView) findCachedViewById(R.id.gender_image);
        Intrinsics.checkExpressionValueIsNotNull(genderImage, "gender_image");
        final TextView genderText = (TextView) findCachedViewById(R.id.gender_text);
        Intrinsics.checkExpressionValueIsNotNull(genderText, "gender_text");
        final LinearLayout genderLayout = (LinearLayout) findCachedViewById(R.id.gender_layout);
        Intrinsics.checkExpressionValueIsNotNull(genderLayout, "gender_layout");
        updateGenderViews(genderImage, genderText, genderLayout, u);

        {
            TextView signatureText = (TextView) findCachedViewById(R.id.signatureText);
            Intrinsics.checkExpressionValueIsNotNull(signatureText, "signatureText");
            // An empty signature shows the hint string; otherwise the signature is inserted into
            // people_format_signature.
            signatureText.setText(TextUtils.isEmpty(u.getSignature()) ? getString(R.string.me_hint_signature) : getString(R.string.people_format_signature, u.getSignature()));
        }

        {
            final TextView button = (TextView) findCachedViewById(R.id.follow_text);
            Intrinsics.checkExpressionValueIsNotNull(button, "follow_text");
            final FrameLayout layout = (FrameLayout) findCachedViewById(R.id.follow_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "follow_layout");
            // True only for MYFOLLOWING and FRIEND. It seeds the button's selected flag and is the
            // reference the click handler compares the new selection against.
            final boolean loadedFollowing = Intrinsics.areEqual(u.getRelationship(), UserInfoProto.EnumRelationShip.MYFOLLOWING)
                    || Intrinsics.areEqual(u.getRelationship(), UserInfoProto.EnumRelationShip.FRIEND);
            updateFollowButton(button, layout, u.getRelationship());
            button.setSelected(loadedFollowing);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // For the user's own profile, the button opens ProfileUpdateActivity instead
                    // of sending a follow request.
                    if (Intrinsics.areEqual(u.getRelationship(), UserInfoProto.EnumRelationShip.MYSELF)) {
                        AnkoInternals.internalStartActivity(PeopleActivity.this, ProfileUpdateActivity.class, new Pair[0]);
                    } else {
                        UserInfoProto.EnumRelationShip status;
                        // The selection flips on every click and is passed to followUser as the
                        // following flag. u is the snapshot bound at load and is not updated here,
                        // so a selection equal to the loaded following state redraws the
                        // relationship loaded with the page.
                        button.setSelected(!button.isSelected());
                        if (button.isSelected() != loadedFollowing && u.getRelationship() != null) {
                            // Example: a page loaded as NOBODY starts unselected. The first click
                            // selects, maps to MYFOLLOWING and calls followUser(uid, true). The
                            // second click unselects, matches the loaded state and redraws NOBODY
                            // with followUser(uid, false). A page loaded as FRIEND starts
                            // selected, and one click gives MYFANS with followUser(uid, false).
                            switch (u.getRelationship()) {
                                case NOBODY:
                                    status = UserInfoProto.EnumRelationShip.MYFOLLOWING;
                                    break;
                                case MYFANS:
                                    status = UserInfoProto.EnumRelationShip.FRIEND;
                                    break;
                                case MYFOLLOWING:
                                    status = UserInfoProto.EnumRelationShip.NOBODY;
                                    break;
                                case FRIEND:
                                    status = UserInfoProto.EnumRelationShip.MYFANS;
                                    break;
                                case MYSELF:
                                default:
                                    // MYSELF is handled before this branch and never reaches here;
                                    // any other value keeps the loaded relationship.
                                    status = u.getRelationship();
                                    break;
                            }
                        } else {
                            status = u.getRelationship();
                        }
                        PeopleActivity.this.updateFollowButton(button, layout, status);
                        PeopleActivity.this.followUser(u.getUserid(), button.isSelected());
                    }
                }
            });
        }

        {
            TextView followCountText = (TextView) findCachedViewById(R.id.followCountText);
            Intrinsics.checkExpressionValueIsNotNull(followCountText, "followCountText");
            // The format string receives the user id, following count and follower count in that
            // order, and TextHelper.format turns the filled string into the text shown.
            String string = getString(R.string.me_format_follow, new Object[]{u.getUserid(), u.getFollowingCount(), u.getFollowerCount()});
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.me_fo…ngCount, u.followerCount)");
            followCountText.setText(TextHelper.Companion.format(this, string));
        }
        {
            TextView followCountText = (TextView) findCachedViewById(R.id.followCountText);
            Intrinsics.checkExpressionValueIsNotNull(followCountText, "followCountText");
            // A LinkMovementMethod lets clickable spans in this text react to taps.
            followCountText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        {
            TextView followCountText = (TextView) findCachedViewById(R.id.followCountText);
            Intrinsics.checkExpressionValueIsNotNull(followCountText, "followCountText");
            TextHelper.Companion.enableLinks(followCountText);
        }

        ((ImageView) findCachedViewById(R.id.avatarImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the avatar opens ImageActivity with the same head URL that was loaded
                // into it.
                ImageActivity.Companion.launch(PeopleActivity.this, u.getHeadurl());
            }
        });
    }

    /**
     * Requests the summary for uid through NetResultHelper.transform, bound to this activity's
     * lifecycle. UserInfoPredicate passes only replies with a successful result, so a failed reply
     * leaves the page unfilled. Errors are only printed, by UserInfoErrorLogger.
     */
    private void loadUserInfo(int uid) {
        MeProto.AnyBodyUserInfoRequest.Builder req = MeProto.AnyBodyUserInfoRequest.newBuilder()
                .setUserid(uid);
        {
            final Observable<MeProto.AnyBodyUserInfoResponse> observable = UserNetFactory.get(UserService.class).getUserInfo(req.build());
            Intrinsics.checkExpressionValueIsNotNull(observable, "UserNetFactory.get(UserS\u2026.getUserInfo(req.build())");
            NetResultHelper.Companion.transform(observable).compose(bindToLifecycle())
                    .filter(UserInfoPredicate.INSTANCE)
                    .subscribe(new Consumer<MeProto.AnyBodyUserInfoResponse>() {
                        @Override
                        public final void accept(MeProto.AnyBodyUserInfoResponse it) {
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            UserInfoProto.UserAbstract userAbstract = it.getUserAbstract();
                            Intrinsics.checkExpressionValueIsNotNull(userAbstract, "it.userAbstract");
                            PeopleActivity.this.bindUserInfo(userAbstract);
                            // The tabs use the user id from the reply, not the uid that was
                            // requested.
                            PeopleActivity.this.setupTabs(userAbstract.getUserid());
                        }
                    }, UserInfoErrorLogger.INSTANCE);
        }
    }

    /**
     * Builds three fragments for uid and a title list in the same order: article, topic, thumb up.
     * Index i of items therefore matches index i of titles inside TabPagerAdapter.
     */
    private void setupTabs(int uid) {
        final ArrayList items = new ArrayList();
        final ArrayList titles = CollectionsKt.arrayListOf(new String[]{getString(R.string.title_article), getString(R.string.title_topic), getString(R.string.title_thumb_up)});
        items.add(ArticleFragmentFactory.Companion.newInstance(uid));
        items.add(TopicFragmentFactory.Companion.newInstance(uid));
        items.add(ThumbUpFragmentFactory.Companion.newInstance(uid));
        {
            ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            // The adapter is set before the TabLayout is attached to the pager below, because
            // setupWithViewPager builds its tabs from the pager's adapter.
            viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, items, titles));
        }
        ((TabLayout) findCachedViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(R.id.viewPager));
    }

    /**
     * Looks up each view id at most once while it is found. A null lookup is stored but reads back
     * as a miss, so a missing view is searched for again on each call.
     */
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Static entry point that forwards to Companion.launch.
     */
    public static void start(Context ctx, int uid) {
        Companion.launch(ctx, uid);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts PeopleActivity with the uid as an Integer "uid" extra, the key onCreate checks
         * first. A null ctx throws from the parameter check.
         */
        public final void launch(Context ctx, int uid) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            AnkoInternals.internalStartActivity(ctx, PeopleActivity.class, new Pair[]{TuplesKt.to("uid", Integer.valueOf(uid))});
        }
    }
}
