package com.norrovel.bananasays.module.draft;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.norrovel.bananasays.data.entity.PostDraftEntity;
import com.norrovel.bananasays.data.local.PostDraftRepository;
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
  private static final long PATIENCE = 15000;

  /** A post the user left unsent, kept in the drafts' store as the app keeps it. */
  private static void keepDraft(String id, String text) {
    Realm realm = Realm.getInstance(new RealmConfiguration.Builder().encryptionKey(AppUtils.getEncryptionKey())
        .migration(new AppRealmMigration()).modules(new PostDraftRepository.PostDraftRealmModule())
        .name("post_draft.realm").schemaVersion(8).build());
    PostDraftEntity draft = new PostDraftEntity();
    draft.setId(id);
    draft.setPostDetail(text);
    draft.setJoinDraftTimestamp(System.currentTimeMillis());
    draft.setUserId(UserRepository.getInstance().getUserId());
    realm.beginTransaction();
    realm.copyToRealm(draft);
    realm.commitTransaction();
    realm.close();
  }

  private static void openDraftBox(AppDriver driver) {
    driver.current().startActivity(new Intent(driver.current(), DraftBoxActivity.class));
    assertTrue(driver.settleUntil(() -> driver.current() instanceof DraftBoxActivity, PATIENCE));
  }

  @Test
  public void listsAKeptDraftAndDeletesIt() {
    AppDriver driver = PhoneLogin.newUser(api, "13700000021");
    keepDraft("draft-1", "没写完的游记");
    openDraftBox(driver);
    assertTrue(driver.settleUntil(() -> driver.find("没写完的游记") != null, PATIENCE));
    driver.press("没写完的游记");
    assertTrue(driver.settleUntil(() -> driver.find("是否删除该记录") != null, PATIENCE));
    driver.tap("确定");
    assertTrue(driver.settleUntil(() -> driver.find("没写完的游记") == null, PATIENCE));

    driver.back();
    openDraftBox(driver);
    assertTrue(driver.settleUntil(() -> driver.find("草稿箱是空的") != null, PATIENCE));
  }
}
