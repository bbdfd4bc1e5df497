package com.norrovel.bananasays.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.CommunityArticleEntity;
import com.norrovel.bananasays.exoplayer.PlayerManager;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.MeProto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Home and the community feed, walked from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest extends StandInServers {
  private static final long PATIENCE = 15000;
  private static int users;
  private AppDriver driver;
  private String author;

  @Before
  public void start() {
    driver = new AppDriver(System.out, new File("target/screens"));
    author = String.valueOf(13700000000L + ++users * 2);
  }

  /** Another user's post, made through the stand-in's own publish call. */
  private void post(String phone, String text) throws Exception {
    api.callAs(phone, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text).build());
  }

  /** A new user logs in by phone from the launcher and reaches home. */
  private void logInAsNewUser() {
    String phone = String.valueOf(Long.parseLong(author) + 1);
    driver.launch().settle(1500);
    driver.tap("btnLoginByPhone");
    driver.type("etPhone", phone).tap("btnGetConfirmCode");
    driver.assertShows("tvCodeSent");
    driver.type("etPhone", api.issuedCode(phone));
    driver.assertShows("etInput");
    driver.type("etInput", "Reader").tap("tvGenderMale").tap("tvBirthday").tap("确定").tap("btnFinish");
    assertTrue("home", driver.settleUntil(() -> driver.current() instanceof MainActivity, PATIENCE));
  }

  /**
   * What a pull on the list does: the layout tells its refresh listener. (The refresh kernel's
   * own drag animation does not run its course under Robolectric.)
   */
  private void pullToRefresh(SmartRefreshLayout layout) throws Exception {
    Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
    listener.setAccessible(true);
    ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
  }

  /**
   * The home page of recommended posts shows the text, scrolled to if need be: the app orders a
   * page by the time it stored each post, so either of a page's two may come first, with the
   * recommended users below it. The list is back at its top after.
   */
  private void assertShowsOnHome(String text) {
    RecyclerView home = (RecyclerView) driver.find("recyclerView");
    assertTrue("shows " + text, driver.settleUntil(() -> {
      if (driver.find(text) != null) {
        return true;
      }
      home.scrollBy(0, 200);
      return false;
    }, PATIENCE));
    home.scrollBy(0, -10000);
  }

  private String text(String id) {
    return ((TextView) driver.find(id)).getText().toString();
  }

  @Test
  public void homeShowsAnotherUsersPostAndFollowingThemFillsTrends() throws Exception {
    api.callAs(author, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent("in a topic")
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName("topic of " + author)).build());
    Thread.sleep(5);
    post(author, "trend post " + author);
    // A follower puts the author first among the recommended users.
    api.callAs(author + "0", "R-USER/b/followingUser", MeProto.FollowingUserRequest.newBuilder()
        .setFollowuid(api.userId(author)).setIsFollowing(true).build());
    logInAsNewUser();
    assertNotNull(driver.find("communityLayout"));
    assertShowsOnHome("trend post " + author);

    driver.tap("动态").settle(2000);
    assertTrue(driver.find("trend post " + author) == null);

    driver.tap("推荐");
    RecyclerView recommendedUsers = (RecyclerView) driver.find("rvRecommendUser");
    View item = recommendedUsers.getChildAt(0);
    assertEquals(author, ((TextView) item.findViewById(R.id.tvUserName)).getText().toString());
    TextView follow = item.findViewById(R.id.tvFollowStatus);
    follow.performClick();
    assertTrue(driver.settleUntil(() -> "已关注".contentEquals(follow.getText()), PATIENCE));
    // The author's posts, and the topic they follow, as trends.
    driver.tap("动态");
    pullToRefresh((SmartRefreshLayout) driver.find("refreshLayout"));
    driver.assertShows("trend post " + author);
    int topicId = ((CommunityProto.CheckMyPostListResponse) api.callAs(author, "R-COMMUNITY/b/checkMyPostList",
        CommunityProto.CheckMyPostListRequest.newBuilder().setCount(2).build())).getPostContent(1).getTopicId();
    api.callAs(author, "R-COMMUNITY/b/topicFollowing", CommunityProto.TopicFollowingRequest.newBuilder()
        .setTopicid(topicId).setTopicFollowingStatus(CommunityProto.EnumTopicFollowingStatus.FOLLOWING).build());
    pullToRefresh((SmartRefreshLayout) driver.find("refreshLayout"));
    // The refreshed list keeps its place: the new trend is above it.
    driver.settle(1500);
    ((RecyclerView) driver.find("recyclerView")).scrollBy(0, -10000);
    driver.assertShows("tvTopicName");
    assertEquals("topic of " + author, text("tvTopicName"));
  }

  /** The user's own video post and text post, each deleted from the ⋯ menu of 最新. */
  @Test
  public void ownPostsDeletedFromLatestLeaveIt() throws Exception {
    logInAsNewUser();
    OtherUser me = new OtherUser(api, String.valueOf(Long.parseLong(author) + 1));
    me.post("my text " + author);
    me.video("my video " + author);
    driver.tap("最新");
    driver.assertShows("my video " + author);
    driver.assertShows("my text " + author);
    // The newest, the video, is on top.
    driver.tap("btnMoreChose").tap("tvDelete");
    assertTrue(driver.settleUntil(() -> driver.find("my video " + author) == null, PATIENCE));
    driver.assertShows("my text " + author);
    driver.tap("btnMoreChose").tap("tvDelete");
    assertTrue(driver.settleUntil(() -> driver.find("my text " + author) == null, PATIENCE));
  }

  @Test
  public void aVideoPlaysByItselfOnWifiButNotOnMobileData() throws Exception {
    new OtherUser(api, author).video("clip of " + author);
    logInAsNewUser();
    driver.tap("最新");
    driver.assertShows("clip of " + author);
    // Robolectric's phone is on mobile data; the default choice plays by itself on Wi-Fi only.
    ((RecyclerView) driver.find("recyclerView")).smoothScrollBy(0, 10);
    assertFalse("still", driver.settleUntil(() -> driver.find("ivVideoThumbnail") == null, 5000));
    shadowOf((ConnectivityManager) driver.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
    // Away and back (the list plays anew) on Wi-Fi.
    driver.tap("searchImage").back();
    driver.assertShows("clip of " + author);
    ((RecyclerView) driver.find("recyclerView")).smoothScrollBy(0, 10);
    assertTrue("plays", driver.settleUntil(() -> driver.find("ivVideoThumbnail") == null, PATIENCE));
  }

  @Test
  public void aPlayingVideoScrolledOutOfViewStops() throws Exception {
    for (int i = 1; i <= 6; i++) {
      post(author, "below the clip " + i);
    }
    new OtherUser(api, author).video("clip on top " + author);
    logInAsNewUser();
    shadowOf((ConnectivityManager) driver.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
    driver.tap("最新");
    driver.assertShows("clip on top " + author);
    RecyclerView list = (RecyclerView) driver.find("recyclerView");
    list.smoothScrollBy(0, 10);
    PlayerManager player = PlayerManager.getInstance(driver.app());
    assertTrue("plays", driver.settleUntil(player::isPlaying, PATIENCE));
    list.smoothScrollBy(0, 5000);
    assertTrue("scrolled away", driver.settleUntil(() -> driver.find("clip on top " + author) == null, PATIENCE));
    driver.settle(1000);
    assertFalse(player.getPlayer().getPlayWhenReady());
  }

  @Test
  public void likeTogglesTheCount() throws Exception {
    post(author, "like me " + author);
    logInAsNewUser();
    driver.assertShows("like me " + author);
    String before = text("tvContent");
    driver.tap("likeView");
    assertTrue(driver.settleUntil(() -> text("tvContent").equals(String.valueOf(Integer.parseInt(before) + 1)), PATIENCE));
    driver.tap("likeView");
    assertTrue(driver.settleUntil(() -> text("tvContent").equals(before), PATIENCE));
  }

  /** One post converted twice (as two loads of the feed do) is one entry of a hash set. */
  @Test
  public void twoCopiesOfOnePostAreOneSetEntry() {
    CommunityProto.PostInfo post = CommunityProto.PostInfo.newBuilder().setPostId(7).setPostdetail("香蕉的照片")
        .addImageInfo(CommunityProto.ImageInfo.newBuilder().setImageurl("photos/red.png")).build();
    Set<CommunityArticleEntity> posts = new HashSet<>();
    posts.add(CommunityArticleEntity.Companion.copyFrom(post));
    posts.add(CommunityArticleEntity.Companion.copyFrom(post));
    assertEquals(1, posts.size());
  }

  /** A post by a user whose gender number the app does not know (one added later) still shows. */
  @Test
  public void aPostByAUserOfAnUnlistedGenderShows() throws Exception {
    api.callAs(author, "R-USER/b/updateMyUserInfo", MeProto.UpdateUserInfoRequest.newBuilder().setGenderValue(7).build());
    post(author, "unlisted gender " + author);
    logInAsNewUser();
    assertShowsOnHome("unlisted gender " + author);
  }

  @Test
  public void latestTabRefreshesAndLoadsMore() throws Exception {
    for (int i = 1; i <= 12; i++) {
      post(author, "latest " + i + " of " + author);
    }
    logInAsNewUser();
    driver.tap("最新");
    driver.assertShows("latest 12 of " + author);

    // Scrolling on to the end of the first page brings the next one.
    RecyclerView list = (RecyclerView) driver.find("recyclerView");
    assertTrue("next page", driver.settleUntil(() -> {
      list.scrollBy(0, 1000);
      return driver.find("latest 1 of " + author) != null;
    }, PATIENCE));

    post(author, "latest 13 of " + author);
    pullToRefresh((SmartRefreshLayout) driver.find("refreshLayout"));
    driver.settle(1000);
    list.scrollBy(0, -100000);
    driver.assertShows("latest 13 of " + author);
  }
}
