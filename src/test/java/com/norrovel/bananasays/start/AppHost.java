package com.norrovel.bananasays.start;

import com.norrovel.bananasays.module.detail.ArticleDetailActivity;
import com.norrovel.proto.CommunityProto;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (start.sh runs it through surefire): the real app from its launcher,
 * against the stand-in server, following the steps of the file named by -Dsteps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends StandInServers {
  @Test
  public void run() throws Exception {
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch().show();
    String steps = System.getProperty("steps");
    if (steps != null && !steps.isEmpty()) {
      try (BufferedReader reader = new BufferedReader(new FileReader(steps))) {
        String line;
        while ((line = reader.readLine()) != null) {
          try {
            if (!otherStep(driver, withSmsCodes(line).trim())) {
              driver.step(withSmsCodes(line));
            }
          } catch (Exception e) {
            System.out.println("! " + e);
          }
        }
      }
    }
    driver.settle(0).show();
  }

  /**
   * Steps beside the user's own: "as PHONE post TEXT" and "as PHONE comment POST TEXT" do what
   * another user (of PHONE) does, through the stand-in server's own calls; "detail POST" opens a
   * post by the detail screen's own start call (the feed that opens it comes with a later issue).
   */
  private static boolean otherStep(AppDriver driver, String line) throws Exception {
    String[] parts = line.split("\\s+", 4);
    if (parts.length == 2 && parts[0].equals("detail")) {
      System.out.println("> " + line);
      ArticleDetailActivity.Companion.launch(driver.app(), Integer.parseInt(parts[1]));
      driver.settle(0);
      return true;
    }
    if (parts.length < 4 || !parts[0].equals("as")) {
      return false;
    }
    System.out.println("> " + line);
    if (parts[2].equals("post")) {
      CommunityProto.SendPostRequest post = CommunityProto.SendPostRequest.newBuilder().setTextContent(parts[3]).build();
      api.callAs(parts[1], "R-COMMUNITY/b/sendPost", post);
      CommunityProto.CheckMyPostListResponse posts = (CommunityProto.CheckMyPostListResponse) api.callAs(parts[1],
          "R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.getDefaultInstance());
      System.out.println("post " + posts.getPostContent(0).getPostId() + " by " + parts[1]);
    } else if (parts[2].equals("comment")) {
      String[] comment = parts[3].split("\\s+", 2);
      api.callAs(parts[1], "R-COMMUNITY/b/sendComment", CommunityProto.SendCommentRequest.newBuilder()
          .setPostid(Integer.parseInt(comment[0])).setComment(comment[1]).build());
    }
    return true;
  }

  /** {sms:PHONE} in a step stands for the code that the stand-in server sent to PHONE. */
  private static String withSmsCodes(String line) {
    Matcher matcher = Pattern.compile("\\{sms:(\\d+)}").matcher(line);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      matcher.appendReplacement(result, String.valueOf(api.issuedCode(matcher.group(1))));
    }
    return matcher.appendTail(result).toString();
  }
}
