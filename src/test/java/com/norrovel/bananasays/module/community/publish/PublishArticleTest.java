package com.norrovel.bananasays.module.community.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.start.MediaStoreProvider;
import io.github.evnevan.pejoy.ui.PejoyActivity;
import java.io.File;
import java.nio.file.Files;

import com.norrovel.bananasays.module.topic.TopicListActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post (text, picked images, a recorded video), against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishArticleTest extends StandInServers {
  /**
   * Upper bound handed to every settleUntil wait in this class, so a screen that never appears
   * fails the assertion instead of hanging.
   */
  private static final long PATIENCE = 15000;

  /**
   * Searches topics by name as the given user and takes the first hit, so it assumes the search
   * returns at least one topic.
   */
  private static CommunityProto.TopicInfo topicOf(String phone, String topic) throws Exception {
    return ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic(topic).build())).getTopics(0);
  }

  /**
   * The key is matched either as a view id name or as shown text, as the calls below use both; it
   * is also put into the failure message.
   */
  private static void waitFor(AppDriver driver, String key) {
    assertTrue("shows " + key, driver.settleUntil(() -> driver.find(key) != null, PATIENCE));
  }

  @Test
  public void createsATopicAndPublishesTextIntoIt() throws Exception {
    String phone = "13700000011";
    AppDriver driver = PhoneLogin.newUser(api, phone);
    PublishArticleActivity.Companion.start(driver.current());
    waitFor(driver, "#添加话题");
    driver.tap("#添加话题");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof CreateTopicActivity, PATIENCE));
    driver.type("etCreateTopic", "周末爬山");
    // The suggestion row shows the typed name and a second line joined by a newline; tapping it
    // chooses the new topic, and tvSure carries the choice back to the publish screen.
    waitFor(driver, "周末爬山\n生成自定义标签");
    driver.tap("周末爬山\n生成自定义标签").tap("tvSure");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    waitFor(driver, "周末爬山");

    // With a topic chosen but no text, send is refused by a toast rather than leaving the screen.
    driver.tap("tvSend");
    assertEquals("请填写文字内容~", String.valueOf(ShadowToast.getTextOfLatestToast()));

    driver.settle(1500).type("etPost", "山顶看日出").tap("tvSend");
    // A successful send closes the publish screen; the post is then looked for in the topic's own
    // list, opened by the id the server gives for the topic name.
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof PublishArticleActivity), PATIENCE));
    TopicListActivity.Companion.start(driver.current(), topicOf(phone, "周末爬山").getTopicid());
    waitFor(driver, "山顶看日出");
  }

  @Test
  public void backLeavesTheTopicsScreenOpenedWithTwoNewTopics() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13700000016");
    PublishArticleActivity.Companion.start(driver.current());
    waitFor(driver, "#添加话题");
    driver.tap("#添加话题");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof CreateTopicActivity, PATIENCE));
    // Both topics are created and chosen in one visit to the create screen before confirming.
    for (String topic : new String[] {"周末爬山", "海边日落"}) {
      driver.type("etCreateTopic", topic);
      waitFor(driver, topic + "\n生成自定义标签");
      driver.tap(topic + "\n生成自定义标签");
    }
    driver.tap("tvSure");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    driver.tap("#添加话题");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof CreateTopicActivity, PATIENCE));
    driver.back(); // nothing changed: back leaves
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
  }

  @Test
  public void aChosenTopicGoesByATapOnItsCloseMark() throws Exception {
    // Another user's tagged post makes the topic exist on the server, so the publish screen can
    // offer it to this new user.
    api.callAs("13700000014", "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent("海边")
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName("旅行")).build());
    AppDriver driver = PhoneLogin.newUser(api, "13700000015");
    PublishArticleActivity.Companion.start(driver.current());
    waitFor(driver, "旅行");
    // rvSelectedTopic holds only the chosen topics, so its count goes from one to zero once the
    // close mark is touched.
    RecyclerView chosen = driver.tap("旅行").current().findViewById(R.id.rvSelectedTopic);
    assertEquals(1, chosen.getAdapter().getItemCount());
    driver.touch("tvTopicName", -8, 14); // the first tvTopicName is the chosen topic's
    assertEquals(0, chosen.getAdapter().getItemCount());
    assertTrue(driver.current() instanceof PublishArticleActivity);
  }

  @Test
  public void publishesTextAndTwoPickedImagesIntoATopic() throws Exception {
    // Seeds exactly two photos, which is why the album grid below must show two children.
    MediaStoreProvider media = MediaStoreProvider.install();
    media.addPhoto("sea", Color.BLUE);
    media.addPhoto("hill", Color.GREEN);
    String author = "13700000012";
    // Another user's post creates the topic with a first entry, so the topic list has something to
    // wait for before publishing.
    api.callAs(author, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent("第一张")
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName("摄影")).build());
    String phone = "13700000013";
    AppDriver driver = PhoneLogin.newUser(api, phone);
    // Granting storage, camera and audio on the shadow application lets the album and camera open
    // without a permission prompt.
    shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    TopicListActivity.Companion.start(driver.current(), topicOf(phone, "摄影").getTopicid());
    waitFor(driver, "第一张");
    driver.tap("layoutPublishPost");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    waitFor(driver, "摄影");

    driver.tap("ivAlbum");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PejoyActivity, PATIENCE));
    // The short settle lets the album grid lay out its children before they are counted and
    // clicked.
    RecyclerView album = (RecyclerView) driver.settle(500).find("recyclerView");
    assertEquals(2, album.getChildCount());
    album.getChildAt(0).performClick();
    album.getChildAt(1).performClick();
    // The confirm label carries the number of picked items, two here.
    driver.tap("确定(2)");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    driver.type("etPost", "山和海").settle(1500).tap("tvSend");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof TopicListActivity, PATIENCE));

    // The first post of the topic detail is expected to be the new one, not the earlier entry, so
    // the list puts the newest first.
    CommunityProto.PostInfo post = ((CommunityProto.TopicDetailResponse) api.callAs(phone, "R-COMMUNITY/b/topicDetail",
        CommunityProto.TopicDetailRequest.newBuilder().setTopicid(topicOf(phone, "摄影").getTopicid()).build())).getPostInfo(0);
    assertEquals("山和海", post.getPostdetail());
    assertEquals(2, post.getImageInfoCount());
    File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
    // The stored image order is the reverse of the tap order: the second grid child, hill, is
    // expected first.
    assertArrayEquals(Files.readAllBytes(new File(pictures, "hill.jpg").toPath()), api.ossObject(post.getImageInfo(0).getImageurl()));
    assertArrayEquals(Files.readAllBytes(new File(pictures, "sea.jpg").toPath()), api.ossObject(post.getImageInfo(1).getImageurl()));
  }

  @Test
  public void publishesARecordedVideoThatIsServedBackWithItsCover() throws Exception {
    String phone = "13700000014";
    AppDriver driver = PhoneLogin.newUser(api, phone);
    shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    PublishArticleActivity.Companion.start(driver.current());
    waitFor(driver, "ivTakePhoto");
    driver.tap("ivTakePhoto");
    waitFor(driver, "tvTakeVideo");
    driver.tap("tvTakeVideo");
    waitFor(driver, "btnComposeRecord");
    // Starts recording, lets 5500 pass in settle, stops with a second tap, then accepts the take.
    driver.tap("btnComposeRecord").settle(5500).tap("btnComposeRecord").tap("actionOK");
    waitFor(driver, "tvConfirm");
    driver.tap("tvConfirm");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    // The video path and cover path are read from the model before sending, so the uploaded bytes
    // can be compared with the local files afterwards.
    PublishArticleModel model = ((PublishArticleActivity) driver.current()).getModel();
    File video = new File(model.getVideoPath().get());
    File cover = new File(model.getImagePaths().get(0));
    driver.type("etPost", "煮面").settle(1500).tap("tvSend");
    // Success is judged by the toast here rather than by a screen change.
    assertTrue(driver.settleUntil(() -> "发帖成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), PATIENCE));

    CommunityProto.CheckMyPostListResponse posts = (CommunityProto.CheckMyPostListResponse) api.callAs(phone,
        "R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.getDefaultInstance());
    // The user is new, so the post list holds only this post.
    assertEquals(1, posts.getPostContentCount());
    CommunityProto.PostInfo post = posts.getPostContent(0);
    assertEquals("煮面", post.getPostdetail());
    assertArrayEquals(Files.readAllBytes(video.toPath()), api.ossObject(post.getVideoUrl()));
    assertArrayEquals(Files.readAllBytes(cover.toPath()), api.ossObject(post.getVideoThumbailImageInfo().getImageurl()));
  }
}
