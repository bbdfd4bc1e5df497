package com.norrovel.bananasays.start;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norrovel.bananasays.module.detail.ArticleDetailActivity;
import com.norrovel.bananasays.module.push.PushPopupActivity;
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
            line = withSmsCodes(line).trim();
            if (line.startsWith("as ")) {
              System.out.println("> " + line + ": " + OtherUser.step(api, line));
              driver.settle(0);
            } else if (line.startsWith("push ")) {
              System.out.println("> " + line + ": " + push(driver.app(), line.substring(5)));
              driver.settle(0);
            } else if (line.startsWith("detail ")) {
              // opens a post by the detail screen's own start call
              System.out.println("> " + line);
              ArticleDetailActivity.Companion.launch(driver.app(), Integer.parseInt(line.substring(7).trim()));
              driver.settle(0);
            } else {
              driver.step(line);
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
   * The push server's side: "message|notification|notice TITLE {JSON}" sends through the push
   * stand-in a message to the app's receiver, a notification of the push service (JSON its
   * extras) or a system notice that opens the app's popup activity.
   */
  public static boolean push(android.content.Context app, String step) {
    String[] kind = step.split("\\s+", 2);
    String title = kind[1].substring(0, kind[1].indexOf('{')).trim();
    String json = kind[1].substring(kind[1].indexOf('{'));
    CloudPushService service = PushServiceFactory.getCloudPushService();
    switch (kind[0]) {
      case "message":
        return service.sendMessage(app, title, json);
      case "notification":
        return service.sendNotification(app, title, title, json);
      default:
        return service.sendSysNotice(app, PushPopupActivity.class.getName(), title, title, json);
    }
  }

  /**
   * {sms:PHONE} in a step stands for the code that the stand-in server sent to PHONE, {id:PHONE}
   * for the id of PHONE's user, {oss} for the address of the OSS stand-in (where the photos are).
   */
  private static String withSmsCodes(String line) {
    line = line.replace("{oss}", System.getProperty("bananasays.oss"));
    Matcher matcher = Pattern.compile("\\{(sms|id):(\\d+)}").matcher(line);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      matcher.appendReplacement(result, String.valueOf(matcher.group(1).equals("id")
          ? api.userId(matcher.group(2)) : api.issuedCode(matcher.group(2))));
    }
    return matcher.appendTail(result).toString();
  }
}
