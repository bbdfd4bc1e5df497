package android.databinding;

import android.view.View;

import com.norrovel.bananasays.databinding.ActivityArticleDetailsBinding;
import com.norrovel.bananasays.databinding.ArticleHeaderBinding;
import com.norrovel.bananasays.databinding.ChatInputBinding;
import com.norrovel.bananasays.databinding.CertificationBinding;
import com.norrovel.bananasays.databinding.CommentInputBinding;
import com.norrovel.bananasays.databinding.CommentItemBinding;
import com.norrovel.bananasays.databinding.CommentItemBinding2;
import com.norrovel.bananasays.databinding.CommentListBinding;
import com.norrovel.bananasays.databinding.ConfirmDialogBinding;
import com.norrovel.bananasays.databinding.LoadMoreFooterBinding;
import com.norrovel.bananasays.databinding.LoginBinding;
import com.norrovel.bananasays.databinding.LoginBinding2;
import com.norrovel.bananasays.databinding.PageListBinding;
import com.norrovel.bananasays.databinding.PageListBinding2;
import com.norrovel.bananasays.databinding.PersonalCenterBinding;
import com.norrovel.bananasays.databinding.PersonalInfoBinding;
import com.norrovel.bananasays.databinding.PostHeadBinding;
import com.norrovel.bananasays.databinding.PostItemBinding;
import com.norrovel.bananasays.databinding.PublishPostBinding;
import com.norrovel.bananasays.databinding.RecommendUserBinding;
import com.norrovel.bananasays.databinding.RefreshListBinding;
import com.norrovel.bananasays.databinding.RefreshListBinding2;
import com.norrovel.bananasays.databinding.SearchBarBinding;
import com.norrovel.bananasays.databinding.SearchHistoryBinding;
import com.norrovel.bananasays.databinding.TabPagerBinding;
import com.norrovel.bananasays.databinding.TitleViewPagerBinding;
import com.norrovel.bananasays.databinding.TopicItemBinding;
import com.norrovel.bananasays.databinding.TopicItemBinding2;
import com.norrovel.bananasays.databinding.UserFollowItemBinding;
import com.norrovel.bananasays.databinding.UserItemBinding;
import com.norrovel.bananasays.databinding.UserItemBinding2;
import com.norrovel.bananasays.databinding.UserProfileBinding;
import com.norrovel.bananasays.databinding.VerifyCodeBinding;
import com.norrovel.bananasays.databinding.WebPageBinding;
import com.norrovel.bananasays.message.databinding.ConversationItemBinding;
import com.norrovel.bananasays.message.databinding.MessageBinding;
import com.norrovel.bananasays.message.databinding.MsgActivityChatSettingBinding;
import com.norrovel.bananasays.message.databinding.MsgItemMessageTypeBinding;
import com.norrovel.bananasays.message.databinding.MsgItemSocialFollowBinding;
import com.norrovel.bananasays.message.databinding.MsgItemSocialNormalBinding;
import com.norrovel.bananasays.message.databinding.MsgItemSocialThumbupBinding;
import io.github.evnevan.pejoy.databinding.ActivityPejoyBinding;
import io.github.evnevan.pejoy.databinding.FragmentAlbumBinding;
import io.github.evnevan.pejoy.databinding.FragmentPreviewBinding;
import io.github.evnevan.pejoy.databinding.FragmentPreviewCameraPhotoBinding;
import io.github.evnevan.pejoy.databinding.ItemFilterBinding;

/**
 * Maps layout resource ids to their generated binding classes, and root view tags back to layout
 * ids. It covers layouts whose bindings live in the app package, the message package and the pejoy
 * package. Every id is read from com.norrovel.bananasays.R, so all of these layouts must be present in
 * the app's merged resources.
 */
class e extends DataBinderMapper {
  public e() {
  }

  /**
   * Builds the binding for one inflated root view: it picks a branch by layout id, then accepts
   * the view only if its tag is the exact string "layout/<layout name>_0" for that layout, and
   * only then calls the matching binding constructor with the component and view. For example,
   * layoutId = R.layout.item_filter and a view tagged "layout/item_filter_0" give a new
   * ItemFilterBinding, while the same id with a view tagged "layout/item_filter_1" throws
   * IllegalArgumentException. A layout id that no case matches gets null, so callers must handle
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only accepts constant expressions as case labels and rejects duplicates, so every
    // R.layout id used here must be a compile-time constant, and two layouts that share an id
    // would stop compilation. A new layout has to be added both here and in getLayoutId, or
    // binding and tag lookup will disagree.
    switch(layoutId) {
      // Unlike the cases below, this branch reads the tag twice and has no explicit null check. A
      // null tag therefore does not raise the RuntimeException used elsewhere: "...".equals(null)
      // is false, and the call ends in IllegalArgumentException with "Received: null".
      case com.norrovel.bananasays.R.layout.activity_article_details: {
        if ("layout/activity_article_details_0".equals(view.getTag())) {
          return new ActivityArticleDetailsBinding(bindingComponent, view);
        }
        // The message concatenates the tag as it stands, so a tag for another layout, such as
        // "layout/activity_search_0", shows up here verbatim; that helps spot a view inflated from
        // a different layout than the id passed in.
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + view.getTag());
      }
      case com.norrovel.bananasays.R.layout.activity_black_list: {
        // The tag is read once into a local, so the null check and the string comparison below see
        // the same value even if the view's tag is replaced in between.
        final Object tag = view.getTag();
        // A view with no tag is rejected here with a plain RuntimeException before any comparison;
        // every later branch repeats this step, so only the activity_article_details branch lets a
        // null tag reach the IllegalArgumentException path.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The literal sits on the left of equals, so the comparison cannot throw on the tag. The
        // match is exact and case sensitive: any other tag, including one for the right layout
        // name with a different suffix, goes on to the throw below.
        if ("layout/activity_black_list_0".equals(tag)) {
          // activity_black_list and item_black_list, further down, build different binding classes
          // (RefreshListBinding here, UserItemBinding2 there). Each constructor gets whatever root
          // was inflated for its own layout id, so the pairing must follow the layout, not the
          // similar names.
          return new RefreshListBinding(bindingComponent, view);
        }
        // A tag that is present but wrong is reported as IllegalArgumentException, unlike the
        // RuntimeException for a missing tag, so a caller can tell a mislabelled view from an
        // untagged one by the exception type.
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_browser: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_browser_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_comment_details: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_comment_details_0".equals(tag)) {
          return new CommentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_host_certification: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_host_certification_0".equals(tag)) {
          return new CertificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_certification is invalid. Received: " + tag);
      }
      // The phone login screen and its fragments are spread over three layouts
      // (activity_login_by_phone, fragment_login_by_phone_input and
      // fragment_login_by_phone_input_confirm_code), each paired with its own binding class.
      // Changing one pairing does not move the others.
      case com.norrovel.bananasays.R.layout.activity_login_by_phone: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new TitleViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      // This branch builds a binding from the io.github.evnevan.pejoy package, yet the layout id
      // still comes from com.norrovel.bananasays.R. If the id constant disappears from that R
      // class, this mapper no longer compiles.
      case com.norrovel.bananasays.R.layout.activity_pejoy: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_pejoy_0".equals(tag)) {
          return new ActivityPejoyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pejoy is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_personal: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_personal_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      // activity_personal_follow gives PageListBinding, while fragment_search_result_list below
      // gives PageListBinding2. The two classes are separate, so a change to one binding does not
      // carry over to the other layout.
      case com.norrovel.bananasays.R.layout.activity_personal_follow: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_personal_follow_0".equals(tag)) {
          return new PageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_follow is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_profile_update: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_profile_update_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_publish_article: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new PublishPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.activity_search: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // RefreshListBinding2 is used only for activity_topic_list; the unsuffixed
      // RefreshListBinding belongs to activity_black_list above. Keep this in mind when renaming
      // either binding.
      case com.norrovel.bananasays.R.layout.activity_topic_list: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_topic_list_0".equals(tag)) {
          return new RefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
      }
      // Like activity_pejoy, this layout binds to a class from the pejoy package, and the same
      // holds for fragment_preview, fragment_preview_camera_photo and item_filter further down.
      case com.norrovel.bananasays.R.layout.fragment_album: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_dialog_comment: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_dialog_comment_0".equals(tag)) {
          return new CommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_comment is invalid. Received: " + tag);
      }
      // The tag check here guards the ConfirmDialogBinding constructor. A dialog root inflated
      // from some other layout fails with the invalid-tag message instead of being bound to a view
      // tree of another shape.
      case com.norrovel.bananasays.R.layout.fragment_dialog_del_comment: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_dialog_del_comment_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_del_comment is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_login_by_phone_input: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_login_by_phone_input_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_phone_input is invalid. Received: " + tag);
      }
      // The tag string is the longest in this switch, but the rule is unchanged: only the full
      // name with the _0 suffix is accepted, and a shorter tag such as
      // "layout/fragment_login_by_phone_input_0" belongs to the case above and is rejected here.
      case com.norrovel.bananasays.R.layout.fragment_login_by_phone_input_confirm_code: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_login_by_phone_input_confirm_code_0".equals(tag)) {
          return new VerifyCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_phone_input_confirm_code is invalid. Received: " + tag);
      }
      // fragment_login_with_input_info builds LoginBinding2, and fragment_login_by_phone_input
      // above builds LoginBinding. The numeric suffix on the class name is the only thing in the
      // code that tells the two bindings apart.
      case com.norrovel.bananasays.R.layout.fragment_login_with_input_info: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_login_with_input_info_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_input_info is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_personal: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_personal_0".equals(tag)) {
          return new PersonalCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_preview: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_preview_camera_photo: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_preview_camera_photo_0".equals(tag)) {
          return new FragmentPreviewCameraPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_camera_photo is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_search_container: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_search_container_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_container is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_search_history: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.fragment_search_result_list: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/fragment_search_result_list_0".equals(tag)) {
          return new PageListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_list is invalid. Received: " + tag);
      }
      // include_new_comment_bar_binding gives ChatInputBinding, even though another layout named
      // for comments, fragment_dialog_comment, gives CommentInputBinding. The switch, not the
      // names, decides which class is built.
      case com.norrovel.bananasays.R.layout.include_new_comment_bar_binding: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/include_new_comment_bar_binding_0".equals(tag)) {
          return new ChatInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_new_comment_bar_binding is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_article_header: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_article_header_0".equals(tag)) {
          return new ArticleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_header is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_black_list: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_black_list_0".equals(tag)) {
          return new UserItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      // item_comment_binding builds CommentItemBinding2, and item_sub_list_comment_header further
      // down builds CommentItemBinding. Swapping the two would hand each constructor a root from
      // the other layout, and the tag check would no longer catch it.
      case com.norrovel.bananasays.R.layout.item_comment_binding: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_comment_binding_0".equals(tag)) {
          return new CommentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_binding is invalid. Received: " + tag);
      }
      // item_community_topic builds TopicItemBinding2, and item_topic_list_header below builds
      // TopicItemBinding. As with the other numbered pairs, each class is tied to one layout id
      // and one tag.
      case com.norrovel.bananasays.R.layout.item_community_topic: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_community_topic_0".equals(tag)) {
          return new TopicItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_topic is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_dynamic_follow_topic: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_dynamic_follow_topic_0".equals(tag)) {
          return new PostHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_follow_topic is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_filter: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      // Every row or header layout here, including this load-more footer, goes through the same
      // null and tag checks as the full-screen layouts; list items get no lighter path.
      case com.norrovel.bananasays.R.layout.item_lottie_load_more: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_lottie_load_more_0".equals(tag)) {
          return new LoadMoreFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottie_load_more is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_personal_follow: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_personal_follow_0".equals(tag)) {
          return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_follow is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_recommend_post: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_recommend_post_0".equals(tag)) {
          return new PostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_post is invalid. Received: " + tag);
      }
      // item_recommend_user and item_recommend_user_grid share a name prefix but build different
      // classes (RecommendUserBinding and UserFollowItemBinding), so each has its own tag string
      // and its own case in getLayoutId.
      case com.norrovel.bananasays.R.layout.item_recommend_user: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new RecommendUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_recommend_user_grid: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_recommend_user_grid_0".equals(tag)) {
          return new UserFollowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user_grid is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_sub_list_comment_header: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_sub_list_comment_header_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_list_comment_header is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.item_topic_list_header: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/item_topic_list_header_0".equals(tag)) {
          return new TopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_list_header is invalid. Received: " + tag);
      }
      // The msg_ layouts from here to the end of the switch build classes from the
      // com.norrovel.bananasays.message.databinding package, while their ids, like all the others,
      // come from the app's R class.
      case com.norrovel.bananasays.R.layout.msg_activity_chat_setting: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_activity_chat_setting_0".equals(tag)) {
          return new MsgActivityChatSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_chat_setting is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.msg_fragment_message: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_fragment_message_0".equals(tag)) {
          return new MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_message is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.msg_item_conversation: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_item_conversation_0".equals(tag)) {
          return new ConversationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_conversation is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.msg_item_message_type: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_item_message_type_0".equals(tag)) {
          return new MsgItemMessageTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_message_type is invalid. Received: " + tag);
      }
      // The three msg_item_social_*_binding layouts (follow, normal and thumbup) each map to their
      // own binding class. Their tags differ only in the middle word, so a typo there would send a
      // view to the invalid-tag throw.
      case com.norrovel.bananasays.R.layout.msg_item_social_follow_binding: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_item_social_follow_binding_0".equals(tag)) {
          return new MsgItemSocialFollowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_social_follow_binding is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.msg_item_social_normal_binding: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_item_social_normal_binding_0".equals(tag)) {
          return new MsgItemSocialNormalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_social_normal_binding is invalid. Received: " + tag);
      }
      case com.norrovel.bananasays.R.layout.msg_item_social_thumbup_binding: {
        final Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/msg_item_social_thumbup_binding_0".equals(tag)) {
          return new MsgItemSocialThumbupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_social_thumbup_binding is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every branch above either returns or
    // throws; for example, an id of 0 gives null.
    return null;
  }

  /**
   * Takes the multi-root form that gets an array of views. It returns null for every layout id and
   * never looks at the array, so none of the layouts in this mapper can be bound through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a root view's tag back into a layout id, undoing the tag check in getDataBinder. It
   * switches on the String hash of the tag to narrow the candidates, then confirms with an exact
   * equals. The result is 0 for null, unknown or near-miss tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 before hashing avoids the NullPointerException that tag.hashCode() would throw
    // on null, and gives a null tag the same "not found" answer as any unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language specification over the string's characters,
    // so the same tag always gives the same code on any JVM. That is why fixed integer case labels
    // can stand for tags.
    final int code = tag.hashCode();
    // The case labels are plain integers, so a match only means the hash is equal. Two different
    // strings can share a hash, which is why each branch compares the full tag before returning.
    switch(code) {
      // The labels are not in numeric order. Java rejects duplicate labels, so a new tag whose
      // hash equals an existing label must be handled inside that existing case with a second
      // equals check, not as a new case.
      case -386578881: {
        if(tag.equals("layout/activity_article_details_0")) {
          return com.norrovel.bananasays.R.layout.activity_article_details;
        }
        // On a hash hit with the wrong string, break leaves the switch, and the method falls
        // through to return 0 instead of trying other cases.
        break;
      }
      case -2139755289: {
        if(tag.equals("layout/msg_activity_chat_setting_0")) {
          return com.norrovel.bananasays.R.layout.msg_activity_chat_setting;
        }
        break;
      }
      case -2101741413: {
        if(tag.equals("layout/activity_profile_update_0")) {
          return com.norrovel.bananasays.R.layout.activity_profile_update;
        }
        break;
      }
      case -1952013503: {
        if(tag.equals("layout/item_recommend_user_grid_0")) {
          return com.norrovel.bananasays.R.layout.item_recommend_user_grid;
        }
        break;
      }
      case -1929365332: {
        if(tag.equals("layout/msg_item_message_type_0")) {
          return com.norrovel.bananasays.R.layout.msg_item_message_type;
        }
        break;
      }
      case -1901512488: {
        if(tag.equals("layout/activity_login_by_phone_0")) {
          return com.norrovel.bananasays.R.layout.activity_login_by_phone;
        }
        break;
      }
      case -1765588231: {
        if(tag.equals("layout/item_sub_list_comment_header_0")) {
          return com.norrovel.bananasays.R.layout.item_sub_list_comment_header;
        }
        break;
      }
      case -1748867569: {
        if(tag.equals("layout/include_new_comment_bar_binding_0")) {
          return com.norrovel.bananasays.R.layout.include_new_comment_bar_binding;
        }
        break;
      }
      case -1668322492: {
        if(tag.equals("layout/fragment_search_result_list_0")) {
          return com.norrovel.bananasays.R.layout.fragment_search_result_list;
        }
        break;
      }
      case -1665260449: {
        if(tag.equals("layout/activity_host_certification_0")) {
          return com.norrovel.bananasays.R.layout.activity_host_certification;
        }
        break;
      }
      case -1655759224: {
        if(tag.equals("layout/item_topic_list_header_0")) {
          return com.norrovel.bananasays.R.layout.item_topic_list_header;
        }
        break;
      }
      case -1646626712: {
        if(tag.equals("layout/activity_comment_details_0")) {
          return com.norrovel.bananasays.R.layout.activity_comment_details;
        }
        break;
      }
      case -1587064678: {
        if(tag.equals("layout/item_personal_follow_0")) {
          return com.norrovel.bananasays.R.layout.item_personal_follow;
        }
        break;
      }
      case -1265516347: {
        if(tag.equals("layout/activity_pejoy_0")) {
          return com.norrovel.bananasays.R.layout.activity_pejoy;
        }
        break;
      }
      case -1151040848: {
        // Worked case: for "layout/item_filter_1", either its hash matches no label and the switch
        // is skipped, or it hits a label whose equals check fails and breaks. Either way the
        // result is 0, not R.layout.item_filter.
        if(tag.equals("layout/item_filter_0")) {
          return com.norrovel.bananasays.R.layout.item_filter;
        }
        break;
      }
      case -1101362996: {
        if(tag.equals("layout/activity_publish_article_0")) {
          return com.norrovel.bananasays.R.layout.activity_publish_article;
        }
        break;
      }
      case -352575363: {
        if(tag.equals("layout/msg_item_conversation_0")) {
          return com.norrovel.bananasays.R.layout.msg_item_conversation;
        }
        break;
      }
      case -242421945: {
        if(tag.equals("layout/msg_item_social_normal_binding_0")) {
          return com.norrovel.bananasays.R.layout.msg_item_social_normal_binding;
        }
        break;
      }
      case -196050045: {
        if(tag.equals("layout/fragment_dialog_comment_0")) {
          return com.norrovel.bananasays.R.layout.fragment_dialog_comment;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.norrovel.bananasays.R.layout.activity_search;
        }
        break;
      }
      case 267186876: {
        if(tag.equals("layout/activity_personal_0")) {
          return com.norrovel.bananasays.R.layout.activity_personal;
        }
        break;
      }
      case 397080238: {
        if(tag.equals("layout/activity_browser_0")) {
          return com.norrovel.bananasays.R.layout.activity_browser;
        }
        break;
      }
      case 529212394: {
        if(tag.equals("layout/activity_topic_list_0")) {
          return com.norrovel.bananasays.R.layout.activity_topic_list;
        }
        break;
      }
      case 575004367: {
        if(tag.equals("layout/fragment_dialog_del_comment_0")) {
          return com.norrovel.bananasays.R.layout.fragment_dialog_del_comment;
        }
        break;
      }
      case 606874434: {
        if(tag.equals("layout/fragment_login_by_phone_input_0")) {
          return com.norrovel.bananasays.R.layout.fragment_login_by_phone_input;
        }
        break;
      }
      case 740325142: {
        if(tag.equals("layout/activity_personal_follow_0")) {
          return com.norrovel.bananasays.R.layout.activity_personal_follow;
        }
        break;
      }
      case 861213645: {
        if(tag.equals("layout/fragment_login_with_input_info_0")) {
          return com.norrovel.bananasays.R.layout.fragment_login_with_input_info;
        }
        break;
      }
      case 866436767: {
        if(tag.equals("layout/msg_item_social_thumbup_binding_0")) {
          return com.norrovel.bananasays.R.layout.msg_item_social_thumbup_binding;
        }
        break;
      }
      case 977367910: {
        if(tag.equals("layout/item_lottie_load_more_0")) {
          return com.norrovel.bananasays.R.layout.item_lottie_load_more;
        }
        break;
      }
      case 1068002186: {
        if(tag.equals("layout/fragment_preview_camera_photo_0")) {
          return com.norrovel.bananasays.R.layout.fragment_preview_camera_photo;
        }
        break;
      }
      case 1259605947: {
        if(tag.equals("layout/item_recommend_post_0")) {
          return com.norrovel.bananasays.R.layout.item_recommend_post;
        }
        break;
      }
      case 1266718490: {
        if(tag.equals("layout/activity_black_list_0")) {
          return com.norrovel.bananasays.R.layout.activity_black_list;
        }
        break;
      }
      case 1324798699: {
        // As in getDataBinder, the whole tag including the _0 suffix must match, so a tag that
        // stops at the base layout name, or has another suffix, is not mapped to this layout.
        if(tag.equals("layout/fragment_login_by_phone_input_confirm_code_0")) {
          return com.norrovel.bananasays.R.layout.fragment_login_by_phone_input_confirm_code;
        }
        break;
      }
      case 1373047151: {
        if(tag.equals("layout/item_comment_binding_0")) {
          return com.norrovel.bananasays.R.layout.item_comment_binding;
        }
        break;
      }
      case 1406026790: {
        if(tag.equals("layout/item_recommend_user_0")) {
          return com.norrovel.bananasays.R.layout.item_recommend_user;
        }
        break;
      }
      case 1409757400: {
        if(tag.equals("layout/fragment_search_history_0")) {
          return com.norrovel.bananasays.R.layout.fragment_search_history;
        }
        break;
      }
      case 1684374489: {
        if(tag.equals("layout/item_dynamic_follow_topic_0")) {
          return com.norrovel.bananasays.R.layout.item_dynamic_follow_topic;
        }
        break;
      }
      case 1717516485: {
        if(tag.equals("layout/fragment_search_container_0")) {
          return com.norrovel.bananasays.R.layout.fragment_search_container;
        }
        break;
      }
      case 1800773851: {
        if(tag.equals("layout/fragment_personal_0")) {
          return com.norrovel.bananasays.R.layout.fragment_personal;
        }
        break;
      }
      case 1914651939: {
        if(tag.equals("layout/item_community_topic_0")) {
          return com.norrovel.bananasays.R.layout.item_community_topic;
        }
        break;
      }
      case 2032786636: {
        if(tag.equals("layout/msg_fragment_message_0")) {
          return com.norrovel.bananasays.R.layout.msg_fragment_message;
        }
        break;
      }
      case 2045780918: {
        if(tag.equals("layout/fragment_album_0")) {
          return com.norrovel.bananasays.R.layout.fragment_album;
        }
        break;
      }
      case 2047429294: {
        if(tag.equals("layout/item_article_header_0")) {
          return com.norrovel.bananasays.R.layout.item_article_header;
        }
        break;
      }
      case 2094201233: {
        if(tag.equals("layout/msg_item_social_follow_binding_0")) {
          return com.norrovel.bananasays.R.layout.msg_item_social_follow_binding;
        }
        break;
      }
      case 2113050959: {
        if(tag.equals("layout/fragment_preview_0")) {
          return com.norrovel.bananasays.R.layout.fragment_preview;
        }
        break;
      }
      case 2129713942: {
        if(tag.equals("layout/item_black_list_0")) {
          return com.norrovel.bananasays.R.layout.item_black_list;
        }
        break;
      }
    }
    // Reached for any non-null tag that no case confirms. Android resource ids are never 0, so
    // callers can treat 0 as "no layout" with no risk of clashing with a real layout id.
    return 0;
  }
}
