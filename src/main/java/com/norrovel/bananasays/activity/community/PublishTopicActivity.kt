/*
 * A screen where the user writes a topic title and detail and publishes them through
 * CommunityService. Intent extras seed the form: a "from"/"topic_title" pair pre-fills a title,
 * and a "topic" JSON draft restores the title, the detail and the draft id. Leaving with text in
 * either field opens a DraftDialog that can store the text as a TopicDraftEntity. Publishing first
 * saves the text as a draft and then sends the create request. On success it links the draft to
 * the server topic id, posts a bus event, and either returns the id to the caller or opens the
 * topic list.
 */
package com.norrovel.bananasays.activity.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.TopicDraftEntity
import com.norrovel.bananasays.data.local.TopicDraftRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.community.CommunityHelper
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.module.draft.DraftDialog
import com.norrovel.bananasays.module.topic.TopicListActivity
import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingDialogs
import com.norrovel.bananasays.util.ActivityWindowHelper
import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.libui.dialog.DialogCallbacks
import com.norrovel.libutils.StringUtils
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.CommunityProto
import com.orhanobut.logger.Logger
import com.google.gson.Gson
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import kotlinx.android.synthetic.main.activity_publish_topic.*
import java.util.UUID

/**
 * 发布话题页面
 */
@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
class PublishTopicActivity : AbstractActivity<ViewDataBinding>(), DialogCallbacks.ConfirmListener {
    companion object {

        /**
         * Passes on only the bus events whose first component equals the key that the publish
         * success path posts, so subscribers can react to new topics.
         */
        fun observeTopicEvents() = BanaApplication.eventBus.filter {
            "com.norrovel.bananasays.publish_topic" == it.first
        }

        /**
         * The draft travels as JSON under "topic", which initVariables parses back. A context that
         * is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun start(ctx: Context, topicEntity: TopicDraftEntity) {
            val intent = Intent(ctx, PublishTopicActivity::class.java)
            intent.putExtra("topic", Gson().toJson(topicEntity))
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }

    /**
     * This is true only when the intent's "from" extra is non-empty. A successful publish then
     * hands the topic id back through setResult instead of opening TopicListActivity.
     */
    private var fromTopic = false

    //菜单发布
    private var menuPublish: MenuItem? = null

    //传递过来的topic信息
    private var topicTitle: String = ""
    //topic 最大长度
    private val maxLength = 15
    private val topicDraftRepository = TopicDraftRepository.getInstance()

    private val communityService by lazy { BanaApplication.serviceLocator.get(CommunityService::class.java) }

    //草稿的 topic id
    private var draftTopicId = ""

    override val resId = R.layout.activity_publish_topic

    override fun initVariables(savedInstanceState: Bundle?) {
        ActivityWindowHelper.applyWindowStyle(this)

        //从另一个地方创建，直接赋值topic title
        if (intent.hasExtra("from")) {
            // The title is cut to maxLength only when "from" is non-empty. For example, a
            // 20-character title keeps its first 15 characters. An empty "from" keeps the title
            // whole and leaves fromTopic false.
            topicTitle = intent.getStringExtra("topic_title")
            if (StringUtils.isNotEmpty(intent.getStringExtra("from"))) {
                fromTopic = true
                if (topicTitle.length > maxLength){
                    topicTitle = topicTitle.substring(0,maxLength)
                }
            }
        }

        //从草稿 json 恢复
        val json = intent.getStringExtra("topic")
        // This runs after the "from" branch. If both extras are present, initViews later
        // overwrites the restored draft title with topicTitle whenever topicTitle is non-empty.
        if (json != null) {
            val entity = Gson().fromJson(json, TopicDraftEntity::class.java)
            draftTopicId = entity.id
            // initViews recomputes this counter from etTitle right away, so the value set here is
            // only interim.
            tvTitleCount.text = "${maxLength - entity.topicTitle.length}"
            etTitle.setText(entity.topicTitle)
            contentEdit.setText(entity.topicDetail)
        }

        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The counter shows the remaining characters. A 4-character title shows 11.
        tvTitleCount.text = "${maxLength - etTitle.length()}"
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //剩余字数
                tvTitleCount.text = (maxLength - s!!.length).toString()
                // menuPublish is still null when initViews calls setText, because the menu is
                // created later. The safe call covers that case, and onCreateOptionsMenu repeats
                // the same length check.
                menuPublish?.isEnabled = s.length > 2
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        if (StringUtils.isNotEmpty(topicTitle)) {
            etTitle.setText(topicTitle)
            etTitle.setSelection(topicTitle.length)
        }
    }

    /**
     * 标题和内容都为空，则不显示 是否保存 对话框
     */
    private fun isEditing(): Boolean {
        // Only an empty title together with an empty detail lets the user leave without the save
        // prompt.
        return etTitle.text.isNotEmpty() || contentEdit.text.isNotEmpty()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        toolbar.setNavigationOnClickListener {
            //正在编辑时提示是否保存草稿
            if (isEditing()) {
                showSaveDraftDialog()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        //正在编辑时提示是否保存草稿
        if (isEditing()) {
            showSaveDraftDialog()
        } else {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_publish, menu)
        // Here the publish item takes the same rule as the text watcher: it is enabled only when
        // the title has at least three characters.
        menuPublish = menu!!.findItem(R.id.menu_publish)
        //输入 3 个字符后才能点击发布
        menuPublish!!.isEnabled = etTitle.length() > 2
        return true
    }

    /**
     * 对话框点击确定
     */
    override fun onDialogConfirm(requestCode: Int) {
        // This finishes the screen whatever requestCode is passed.
        finish()
    }

    /**
     * 弹出保存草稿对话框
     */
    fun showSaveDraftDialog() {
        // The first callback saves a draft and the second discards the text. Both callbacks finish
        // the activity.
        val dialog = DraftDialog.newInstance({
            //保存草稿
            val entity = TopicDraftEntity()
            val timeStamp = System.currentTimeMillis()
            val userRepository = UserRepository.getInstance()
            entity.userId = userRepository.userId.toLong()
            entity.joinDraftTimestamp = timeStamp
            // A draft saved for the first time gets a new random id. A draft restored from the
            // intent keeps its id, so saving overwrites the same entry.
            entity.id = if (draftTopicId.isEmpty()) UUID.randomUUID().toString() else draftTopicId
            entity.topicDetail = contentEdit.text.toString()
            entity.topicTitle = etTitle.text.toString()
            topicDraftRepository.saveDraft(entity)
            finish()
        },
            //不保存
            { finish() })
        // The dialog fragment is attached with a plain add-and-commit under the tag "save_dialog".
        supportFragmentManager.beginTransaction().add(dialog, "save_dialog").commit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.menu_publish) {
            // The item is disabled at once, so repeated taps cannot send duplicate requests while
            // one is pending.
            menuPublish!!.isEnabled = false
            if (verify()) {
                doReqPublish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 发布话题
     */
    private fun doReqPublish() {
        LoadingDialogs.show(supportFragmentManager, false)

        val userRepository = UserRepository.getInstance()
        val title = etTitle.text.toString()
        val content = contentEdit.text.toString()
        // Each publish attempt creates a fresh local UUID. The request carries this UUID and
        // CommunityHelper records it.
        val topicInfo = CommunityProto.TopicInfo.newBuilder()
            .setTopicTitle(title)
            .setTopicDetail(content)
            .setCreateTimestamp(System.currentTimeMillis())
            .setLocalUUID(UUID.randomUUID().toString())
            .setUserAbstract(UserRepository.toUserAbstract(userRepository.userInfo))
            .build()
        doReqPublish(topicInfo)
    }

    private fun doReqPublish(topic: CommunityProto.TopicInfo) {
        val request = CommunityProto.TopicCreatingRequest.newBuilder()
            .setTopicTitle(topic.topicTitle)
            .setTopicDetail(topic.topicDetail)
            .setLocalUUID(topic.localUUID)

        val entity = TopicDraftEntity()
        val timeStamp = System.currentTimeMillis()
        //保存未删除, 未发布 草稿
        val userRepository = UserRepository.getInstance()
        entity.userId = userRepository.userId.toLong()
        entity.joinDraftTimestamp = timeStamp
        // When no draft id exists yet, the draft takes the request's local UUID. Whatever
        // saveDraft returns becomes draftTopicId, which the success path uses to update that
        // draft.
        entity.id = if (draftTopicId.isEmpty()) topic.localUUID else draftTopicId
        entity.topicDetail = topic.topicDetail
        entity.topicTitle = topic.topicTitle
        draftTopicId = topicDraftRepository.saveDraft(entity)

        communityService.createTopic(request.build())
            .compose(bindObservableLifeCycle())
            .compose(rxObservableScheduler())
            .doOnNext {
                // Failed results are handled here and then dropped by the following filter.
                // Because of this, the success lambda sees only successful responses, and a failed
                // result never reaches it.
                if (!ResultChecker.isSuccessful(it.result)) {
                    LoadingDialogs.dismiss()
                    menuPublish?.isEnabled = true
                }
            }
            .filter { ResultChecker.isSuccessful(it.result) }
            .subscribe({ resp ->
                Logger.d("...." + topic.localUUID + "..... " + draftTopicId)
                ToastUtils.show(R.string.str_publish_success)
                CommunityHelper.recordPublished(topic)
                LoadingDialogs.dismiss()

                // This stores the server topic id on the local draft and then calls markPublished
                // with false for the same draft id.
                topicDraftRepository.updateTopicId(draftTopicId, resp.topicInfo.topicid)
                topicDraftRepository.markPublished(draftTopicId, false)
                BanaApplication.postEvent("com.norrovel.bananasays.publish_topic")
                // A caller that started the screen from elsewhere receives the new topic id and
                // title as the result. Otherwise the topic list for that id is opened.
                if (fromTopic) {
                    val data = Intent()
                    data.putExtra("topic_id", resp.topicInfo.topicid)
                    data.putExtra("topic_title", topic.topicTitle)
                    setResult(Activity.RESULT_OK, data)
                } else {
                    //发布成功后进入话题列表
                    TopicListActivity.start(this@PublishTopicActivity, resp.topicInfo.topicid)
                }
                finish()
            }, {
                // On a transport or processing error, the loading dialog is dismissed and the
                // publish item is re-enabled so the user can retry.
                it.printStackTrace()
                LoadingDialogs.dismiss()
                menuPublish!!.isEnabled = true
            })

    }

    private fun verify(): Boolean {
        // Only an empty title fails here. The three-character minimum is enforced separately
        // through the menu item's enabled state.
        if (TextUtils.isEmpty(etTitle.text.toString())) {
            etTitle.error = getString(R.string.err_not_null)
            return false
        }
        return true
    }
}
