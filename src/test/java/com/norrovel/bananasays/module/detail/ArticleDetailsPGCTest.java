/*
 * Opens the PGC detail screen by activity name with an article_id extra, then checks that it shows
 * the post's comments and author, that the post text was loaded into its web view, and that the
 * author's other posts are listed.
 */
package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.norrovel.bananasays.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The other detail screen of a post (its text in a web view), opened by its own start call. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleDetailsPGCTest extends ReaderTestBase {
  @Test
  public void showsThePostItsAuthorCommentsAndRelatedPosts() throws Exception {
    // An earlier post by the same author, expected to appear among related posts only after
    // swiping the list up.
    postBy("13600000401", "An older post");
    int postId = postBy("13600000401", "Long read of the week");
    commentBy("13600000402", postId, "Worth it");
    driver.open(ArticleDetailsPGCActivity.class.getName() + " article_id=" + postId);

    driver.assertShows("Worth it");
    driver.assertShows("13600000401");
    // The post text is checked in the data last loaded into the web view, not as a visible view.
    assertTrue(shadowOf((WebView) driver.current().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("Long read of the week"));
    driver.swipe("recyclerView", "up");
    driver.assertShows("An older post");
  }
}
