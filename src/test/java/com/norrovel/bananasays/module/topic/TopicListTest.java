package com.norrovel.bananasays.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The topic page, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicListTest extends StandInServers {
  private static final String AUTHOR = "13700000001";

  /** Another user posts text into a new topic; the topic's id. */
  private static int postInNewTopic(String text, String topic) throws Exception {
    api.callAs(AUTHOR, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text)
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName(topic)).build());
    return topicOf(AUTHOR, topic).getTopicid();
  }

  private static CommunityProto.TopicInfo topicOf(String phone, String topic) throws Exception {
    return ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic(topic).build())).getTopics(0);
  }

  @Test
  public void listsItsPostsAndFollowToggles() throws Exception {
    int topicId = postInNewTopic("看海去", "海边");
    AppDriver driver = PhoneLogin.newUser(api, "13700000002");
    TopicListActivity.Companion.start(driver.current(), topicId);
    assertTrue(driver.settleUntil(() -> driver.find("看海去") != null, 15000));
    driver.show();
    driver.tap("tvFollowStatus").settle(1000);
    assertEquals(CommunityProto.EnumTopicFollowingStatus.FOLLOWING, topicOf("13700000002", "海边").getFollowingStatus());
    driver.tap("tvFollowStatus").settle(1000);
    assertEquals(CommunityProto.EnumTopicFollowingStatus.UNFOLLOWING, topicOf("13700000002", "海边").getFollowingStatus());
  }
}
