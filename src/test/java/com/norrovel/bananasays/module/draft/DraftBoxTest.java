/*
 * Checks the draft box screen against drafts written straight into the phone's local stores before
 * the screen opens. Each test logs in a new user through PhoneLogin and stores one or two drafts
 * tagged with that user's id. It then opens DraftBoxActivity by intent and drives it through
 * AppDriver, polling with settleUntil for up to PATIENCE milliseconds for each expected state.
 * Post drafts go into a Realm file opened here, while topic drafts go through
 * TopicDraftRepository. Every deletion goes through the shared long-press, confirm and
 * wait-until-gone helper.
 */
package com.norrovel.bananasays.module.draft;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.norrovel.bananasays.data.entity.PostDraftEntity;
import com.norrovel.bananasays.data.entity.TopicDraftEntity;
import com.norrovel.bananasays.data.local.PostDraftRepository;
import com.norrovel.bananasays.data.local.TopicDraftRepository;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.data.migration.AppRealmMigration;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.utilities.AppUtils;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The draft box, against the drafts kept on the phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftBoxTest extends StandInServers {
  /**
   * Upper bound in milliseconds for every settleUntil wait here; a wait that runs out returns
   * false, and the enclosing assertTrue fails.
   */
  private static final long PATIENCE = 15000;

  /** A post the user left unsent, kept in the drafts' store as the app keeps it. */
  private static void keepDraft(String id, String text) {
    // The file name, encryption key, migration, module and schema version decide which Realm file
    // this opens, so they have to agree with the draft store's own setup for the draft box to see
    // the record.
    Realm realm = Realm.getInstance(new RealmConfiguration.Builder().encryptionKey(AppUtils.getEncryptionKey())
        .migration(new AppRealmMigration()).modules(new PostDraftRepository.PostDraftRealmModule())
        .name("post_draft.realm").schemaVersion(8).build());
    PostDraftEntity draft = new PostDraftEntity();
    draft.setId(id);
    draft.setPostDetail(text);
    draft.setJoinDraftTimestamp(System.currentTimeMillis());
    // Tagged with the logged-in user's id, so a caller must have logged in first, as every test
    // here does before calling it.
    draft.setUserId(UserRepository.getInstance().getUserId());
    // copyToRealm writes only inside a transaction; closing afterwards releases this instance once
    // the draft is stored.
    realm.beginTransaction();
    realm.copyToRealm(draft);
    realm.commitTransaction();
    realm.close();
  }

  /** A topic the user left unsent, kept in the topic drafts' store as the app keeps it. */
  private static void keepTopicDraft(String id, String title) {
    TopicDraftEntity draft = new TopicDraftEntity();
    draft.setId(id);
    draft.setTopicTitle(title);
    draft.setJoinDraftTimestamp(System.currentTimeMillis());
    draft.setUserId(UserRepository.getInstance().getUserId());
    // Unlike post drafts, topic drafts are stored through the repository the app itself uses, with
    // no Realm setup here.
    TopicDraftRepository.Factory.create().saveDraft(draft);
  }

  private static void openDraftBox(AppDriver driver) {
    driver.current().startActivity(new Intent(driver.current(), DraftBoxActivity.class));
    // The screen starts asynchronously, so the check waits for it to become current instead of
    // testing right after startActivity.
    assertTrue(driver.settleUntil(() -> driver.current() instanceof DraftBoxActivity, PATIENCE));
  }

  /** Long-presses the draft shown as TITLE, confirms its deletion and waits until it is gone. */
  private static void deleteShownDraft(AppDriver driver, String title) {
    driver.press(title);
    // Waits for the delete prompt before tapping its confirm button, since the dialog appears only
    // after the long press is handled.
    assertTrue(driver.settleUntil(() -> driver.find("是否删除该记录") != null, PATIENCE));
    driver.tap("确定");
    // Returning only once the title is gone means the next step sees the list after the row was
    // dropped.
    assertTrue(driver.settleUntil(() -> driver.find(title) == null, PATIENCE));
  }

  @Test
  public void listsAKeptDraftAndDeletesIt() {
    AppDriver driver = PhoneLogin.newUser(api, "13700000021");
    keepDraft("draft-1", "没写完的游记");
    openDraftBox(driver);
    assertTrue(driver.settleUntil(() -> driver.find("没写完的游记") != null, PATIENCE));
    deleteShownDraft(driver, "没写完的游记");

    // Leaving and reopening the screen makes it load from the store again, so the empty-box
    // message proves the draft left the store and not only the shown list.
    driver.back();
    openDraftBox(driver);
    assertTrue(driver.settleUntil(() -> driver.find("草稿箱是空的") != null, PATIENCE));
  }

  @Test
  public void deletesAKeptTopicDraft() {
    AppDriver driver = PhoneLogin.newUser(api, "13700000022");
    keepTopicDraft("topic-draft-1", "周末去爬山");
    openDraftBox(driver);
    // Topic drafts sit under a separate tab, so the tab is switched before looking for the title.
    driver.tap("话题");
    assertTrue(driver.settleUntil(() -> driver.find("周末去爬山") != null, PATIENCE));
    deleteShownDraft(driver, "周末去爬山");
    // Checks the store itself after the row vanished, so a deletion that only hid the row fails
    // here.
    assertNull(TopicDraftRepository.Factory.create().findDraft("topic-draft-1"));
  }

  @Test
  public void keepsListingDraftsWhenTheScreenIsRecreated() {
    AppDriver driver = PhoneLogin.newUser(api, "13700000023");
    keepDraft("draft-2", "写到一半的日记");
    openDraftBox(driver);
    assertTrue(driver.settleUntil(() -> driver.find("写到一半的日记") != null, PATIENCE));
    driver.current().recreate(); // the phone turns
    // The recreated screen loads its list anew, so the draft must show again and the screen must
    // still be the draft box.
    assertTrue(driver.settleUntil(() -> driver.find("写到一半的日记") != null, PATIENCE));
    assertTrue(driver.current() instanceof DraftBoxActivity);
  }

  @Test
  public void deletesTwoDraftsInARow() {
    AppDriver driver = PhoneLogin.newUser(api, "13700000024");
    keepDraft("draft-3", "第一篇草稿");
    keepDraft("draft-4", "第二篇草稿");
    openDraftBox(driver);
    // The second draft is deleted first, and each deletion waits for its row to vanish, so the
    // next press lands on a list already updated by the previous removal.
    for (String draft : new String[] {"第二篇草稿", "第一篇草稿"}) {
      assertTrue(driver.settleUntil(() -> driver.find(draft) != null, PATIENCE));
      deleteShownDraft(driver, draft);
    }
  }
}
