/*
 * Publishes through the older publish screen after a phone login. MediaStoreProvider supplies two
 * photos for the album picker, and another user's post makes a topic exist to pick. The test sees
 * a blank post refused, a topic picked in the topic step, two photos chosen, and the post sent. It
 * then asks the server for the topic's first post to check its text, its image count and that an
 * image was stored.
 */
package com.norrovel.bananasays.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.MediaStoreProvider;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import io.github.evnevan.pejoy.ui.PejoyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older publish screen: a blank post is refused; a text with two photos goes into a topic picked in the topic step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait.
   */
  private static final long PATIENCE = 15000;

  @Test
  public void refusesABlankPostThenPublishesTextAndPhotosIntoAPickedTopic() throws Exception {
    // Puts photos in the media store, so the picker has at least two items to list.
    MediaStoreProvider media = MediaStoreProvider.install();
    media.addPhoto("plum", Color.MAGENTA);
    media.addPhoto("pear", Color.GREEN);
    new OtherUser(api, "13560000301").postInTopic("PlumCake", "Baking plum cake");
    String phone = "13560000300";
    AppDriver driver = PhoneLogin.newUser(api, phone);
    // Granted up front, so the picker opens without a permission prompt.
    shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    driver.open(PublishActivity.class.getName());

    // Spaces only count as blank.
    driver.type("contentEdit", "   ").tap("发布");
    assertTrue("refused", driver.settleUntil(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()), PATIENCE));
    assertTrue(driver.current() instanceof PublishActivity);

    driver.tap("topicText");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishStepTagActivity
        && driver.find("#PlumCake#") != null, PATIENCE));
    driver.tap("#PlumCake#");
    // Back on the publish screen, the picked topic must appear in #...# form.
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishActivity && driver.find("#PlumCake#") != null, PATIENCE));

    // The "+" opens the album picker, PejoyActivity.
    driver.tap("+");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PejoyActivity, PATIENCE));
    // A short settle first, so the album's items are laid out and its first two children exist.
    RecyclerView album = (RecyclerView) driver.settle(500).find("recyclerView");
    album.getChildAt(0).performClick();
    album.getChildAt(1).performClick();
    // The confirm label carries the count of chosen photos, here 2.
    driver.tap("确定(2)");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishActivity, PATIENCE));
    driver.type("contentEdit", "Plums are ripe").tap("发布");
    // Leaving the publish screen marks the send as done; the success toast is checked after.
    assertTrue("published", driver.settleUntil(() -> !(driver.current() instanceof PublishActivity), PATIENCE));
    assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());

    // The topic id comes from a search by title, then its detail gives the newest post at index 0.
    int topic = ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic("PlumCake").build())).getTopics(0).getTopicid();
    CommunityProto.PostInfo post = ((CommunityProto.TopicDetailResponse) api.callAs(phone, "R-COMMUNITY/b/topicDetail",
        CommunityProto.TopicDetailRequest.newBuilder().setTopicid(topic).build())).getPostInfo(0);
    assertEquals("Plums are ripe", post.getPostdetail());
    assertEquals(2, post.getImageInfoCount());
    // The image url must point at stored bytes, so the upload really happened.
    assertTrue(api.ossObject(post.getImageInfo(1).getImageurl()).length > 0);
  }
}
