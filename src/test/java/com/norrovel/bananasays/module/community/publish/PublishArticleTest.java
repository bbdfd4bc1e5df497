package com.norrovel.bananasays.module.community.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Publishing a post, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishArticleTest extends StandInServers {
  private static final long PATIENCE = 15000;

  private static CommunityProto.TopicInfo topicOf(String phone, String topic) throws Exception {
    return ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic(topic).build())).getTopics(0);
  }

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
    waitFor(driver, "周末爬山\n生成自定义标签");
    driver.tap("周末爬山\n生成自定义标签").tap("tvSure");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    waitFor(driver, "周末爬山");

    driver.tap("tvSend");
    assertEquals("请填写文字内容~", String.valueOf(ShadowToast.getTextOfLatestToast()));

    driver.settle(1500).type("etPost", "山顶看日出").tap("tvSend");
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof PublishArticleActivity), PATIENCE));
    TopicListActivity.Companion.start(driver.current(), topicOf(phone, "周末爬山").getTopicid());
    waitFor(driver, "山顶看日出");
  }
}
