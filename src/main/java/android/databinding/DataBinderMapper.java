package android.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper that the data binding runtime (DataBindingUtil) creates by this name. It hands each
 * lookup to the app's generated mapper, e, which lists the layouts and their bindings. e is looked
 * up by name, so screens can start while it is not in the build yet: until then each layout of
 * e's table (BINDINGS, the same pairs by name) gets its binding when that binding class is in the
 * build, and the others are bound to nothing (null binding, view ids read with findViewById still
 * work).
 */
public class DataBinderMapper {
  /** The app's minSdkVersion; ViewDataBinding reads it when it loads. */
  static final int TARGET_MIN_SDK = 19;

  private DataBinderMapper appMapper;

  private boolean lookedUp;

  /** e's single-view layouts and their binding classes: layout name, binding class name. */
  private static final String[] BINDINGS = {
      "activity_black_list", "com.norrovel.bananasays.databinding.RefreshListBinding",
      "activity_browser", "com.norrovel.bananasays.databinding.WebPageBinding",
      "activity_comment_details", "com.norrovel.bananasays.databinding.CommentListBinding",
      "activity_host_certification", "com.norrovel.bananasays.databinding.CertificationBinding",
      "activity_login_by_phone", "com.norrovel.bananasays.databinding.TitleViewPagerBinding",
      "activity_pejoy", "io.github.evnevan.pejoy.databinding.ActivityPejoyBinding",
      "activity_personal", "com.norrovel.bananasays.databinding.UserProfileBinding",
      "activity_personal_follow", "com.norrovel.bananasays.databinding.PageListBinding",
      "activity_profile_update", "com.norrovel.bananasays.databinding.PersonalInfoBinding",
      "activity_publish_article", "com.norrovel.bananasays.databinding.PublishPostBinding",
      "activity_search", "com.norrovel.bananasays.databinding.SearchBarBinding",
      "activity_topic_list", "com.norrovel.bananasays.databinding.RefreshListBinding2",
      "fragment_album", "io.github.evnevan.pejoy.databinding.FragmentAlbumBinding",
      "fragment_dialog_comment", "com.norrovel.bananasays.databinding.CommentInputBinding",
      "fragment_dialog_del_comment", "com.norrovel.bananasays.databinding.ConfirmDialogBinding",
      "fragment_login_by_phone_input", "com.norrovel.bananasays.databinding.LoginBinding",
      "fragment_login_by_phone_input_confirm_code", "com.norrovel.bananasays.databinding.VerifyCodeBinding",
      "fragment_login_with_input_info", "com.norrovel.bananasays.databinding.LoginBinding2",
      "fragment_personal", "com.norrovel.bananasays.databinding.PersonalCenterBinding",
      "fragment_preview", "io.github.evnevan.pejoy.databinding.FragmentPreviewBinding",
      "fragment_preview_camera_photo", "io.github.evnevan.pejoy.databinding.FragmentPreviewCameraPhotoBinding",
      "fragment_search_container", "com.norrovel.bananasays.databinding.TabPagerBinding",
      "fragment_search_history", "com.norrovel.bananasays.databinding.SearchHistoryBinding",
      "fragment_search_result_list", "com.norrovel.bananasays.databinding.PageListBinding2",
      "include_new_comment_bar_binding", "com.norrovel.bananasays.databinding.ChatInputBinding",
      "item_article_header", "com.norrovel.bananasays.databinding.ArticleHeaderBinding",
      "item_black_list", "com.norrovel.bananasays.databinding.UserItemBinding2",
      "item_comment_binding", "com.norrovel.bananasays.databinding.CommentItemBinding2",
      "item_community_topic", "com.norrovel.bananasays.databinding.TopicItemBinding2",
      "item_dynamic_follow_topic", "com.norrovel.bananasays.databinding.PostHeadBinding",
      "item_filter", "io.github.evnevan.pejoy.databinding.ItemFilterBinding",
      "item_lottie_load_more", "com.norrovel.bananasays.databinding.LoadMoreFooterBinding",
      "item_personal_follow", "com.norrovel.bananasays.databinding.UserItemBinding",
      "item_recommend_post", "com.norrovel.bananasays.databinding.PostItemBinding",
      "item_recommend_user", "com.norrovel.bananasays.databinding.RecommendUserBinding",
      "item_recommend_user_grid", "com.norrovel.bananasays.databinding.UserFollowItemBinding",
      "item_sub_list_comment_header", "com.norrovel.bananasays.databinding.CommentItemBinding",
      "item_topic_list_header", "com.norrovel.bananasays.databinding.TopicItemBinding",
      "msg_activity_chat_setting", "com.norrovel.bananasays.message.databinding.MsgActivityChatSettingBinding",
      "msg_fragment_message", "com.norrovel.bananasays.message.databinding.MessageBinding",
      "msg_item_conversation", "com.norrovel.bananasays.message.databinding.ConversationItemBinding",
      "msg_item_message_type", "com.norrovel.bananasays.message.databinding.MsgItemMessageTypeBinding",
      "msg_item_social_follow_binding", "com.norrovel.bananasays.message.databinding.MsgItemSocialFollowBinding",
      "msg_item_social_normal_binding", "com.norrovel.bananasays.message.databinding.MsgItemSocialNormalBinding",
      "msg_item_social_thumbup_binding", "com.norrovel.bananasays.message.databinding.MsgItemSocialThumbupBinding",
  };

  private static Map<String, String> bindingByLayout;

  private DataBinderMapper appMapper() {
    if (!lookedUp) {
      lookedUp = true;
      try {
        appMapper = (DataBinderMapper) Class.forName("android.databinding.e").newInstance();
      } catch (ReflectiveOperationException notInBuild) {
        appMapper = null;
      }
    }
    return appMapper;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    DataBinderMapper m = appMapper();
    return m == null ? bindByName(bindingComponent, view, layoutId) : m.getDataBinder(bindingComponent, view, layoutId);
  }

  /**
   * Without e: the binding of BINDINGS for the layout, if its class is in the build and the view is
   * the layout's root (tag "layout/NAME_0"); else null.
   */
  private static ViewDataBinding bindByName(DataBindingComponent bindingComponent, View view, int layoutId) {
    synchronized (DataBinderMapper.class) {
      if (bindingByLayout == null) {
        bindingByLayout = new HashMap<>();
        for (int i = 0; i < BINDINGS.length; i += 2) {
          bindingByLayout.put(BINDINGS[i], BINDINGS[i + 1]);
        }
      }
    }
    String layout = view.getResources().getResourceEntryName(layoutId);
    String binding = bindingByLayout.get(layout);
    if (binding == null || !("layout/" + layout + "_0").equals(view.getTag())) {
      return null;
    }
    try {
      return (ViewDataBinding) Class.forName(binding)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(bindingComponent, view);
    } catch (ClassNotFoundException notInBuild) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("binding " + binding + " of " + layout, e.getCause() != null ? e.getCause() : e);
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    DataBinderMapper m = appMapper();
    return m == null ? null : m.getDataBinder(bindingComponent, views, layoutId);
  }

  public int getLayoutId(String tag) {
    DataBinderMapper m = appMapper();
    return m == null ? 0 : m.getLayoutId(tag);
  }

  /** No layout of the app declares a variable, so no id has a name. */
  public String convertBrIdToString(int id) {
    return null;
  }
}
