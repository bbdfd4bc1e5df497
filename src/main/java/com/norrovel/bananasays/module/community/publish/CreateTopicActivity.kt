package com.norrovel.bananasays.module.community.publish

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.FlowLayoutManager
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.CommunityProto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

/**
 * Lets the user search topics, pick up to three, and return the picks as JSON to the screen that
 * opened it; the incoming selection is restored on start and leaving by Back is blocked while the
 * selection differs from it.
 */
@StatusColor(value = R.color.white, navigationBarColor = R.color.white, isDarkMode = true)
class CreateTopicActivity : AbstractActivity<ViewDataBinding>() {

    private val tvSure by ViewFinderDelegate<TextView>(R.id.tvSure)

    private val rvSearchTopic by ViewFinderDelegate<RecyclerView>(R.id.rvSearchTopic)

    private lateinit var createTopicAdapter: CreateTopicAdapter

    override val resId: Int = R.layout.activity_creat_topic

    private val rvSelectedTopic by ViewFinderDelegate<RecyclerView>(R.id.rvSelectedTopic)

    private lateinit var publishSelectedTopicAdapter: SelectedTopicAdapter

    private val titleBar by ViewFinderDelegate<TitleBar>(R.id.titleBar)

    private val etCreateTopic by ViewFinderDelegate<EditText>(R.id.etCreateTopic)

    /**
     * Rows of the search list, rebuilt by requestSearch on each response and cleared when the
     * input becomes empty; clicks index into it.
     */
    private val topicList = ObservableArrayList<CommunityProto.TopicInfo>()

    /**
     * Current picks shown in the flow list; seeded from the intent in initVariables, grown by
     * addSelectedTopic and shrunk by row clicks.
     */
    private val selectedTopicList = ObservableArrayList<CommunityProto.TopicInfo>()

    /**
     * Snapshot of the selection passed in by the caller, kept unchanged so onBackPressed can tell
     * whether the picks were edited.
     */
    private val temporaryList = arrayListOf<CommunityProto.TopicInfo>()

    /**
     * Limit on the weighted length computed in afterTextChanged, where each character matched by
     * isChineseChar adds one extra unit.
     */
    private val maxLength = 40

    /**
     * Returns whether the topic was added plus a message for a toast; the cap of three is checked
     * before the duplicate test, so a full list reports the cap even for a duplicate.
     */
    private fun addSelectedTopic(info: CommunityProto.TopicInfo): Pair<Boolean, String> {
        if (selectedTopicList.size >= 3) {
            return false to "最多只能添加三个话题哦~"
        }

        // Duplicates need both id and title to match, so several new topics that all carry id 0
        // can be picked as long as their titles differ.
        val indexOfFirst = selectedTopicList.indexOfFirst {
            it.topicid == info.topicid && it.topicTitle == info.topicTitle
        }
        if (indexOfFirst != -1) {
            return false to "请勿重复添加"
        }
        selectedTopicList.add(info)
        return true to "添加成功"
    }

    /**
     * Counts characters in the blocks accepted by isChineseChar, e.g. "ab中文" gives 2, so the
     * weighted length in afterTextChanged is 4 + 2 = 6.
     */
    private fun countChineseChar(sequence: CharSequence): Int {
        var count = 0
        if (TextUtils.isEmpty(sequence)) {
            return count
        }
        for (element in sequence) {
            if (isChineseChar(element)) {
                count++
            }
        }
        return count
    }

    /**
     * Besides ideographs this accepts CJK symbols, general punctuation and halfwidth/fullwidth
     * forms, so those characters also weigh double.
     */
    private fun isChineseChar(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    private fun removeSelectedTopic(topicInfo: CommunityProto.TopicInfo) {
        selectedTopicList.remove(topicInfo)
    }

    private val communityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }

    /**
     * Sends the typed text as a search; responses failing ResultUtils.checkResult are dropped by
     * the filter, leaving the list as it was.
     */
    private fun requestSearch(topic: String) {
        communityService.searchingTopic(CommunityProto.SearchingTopicRequest.newBuilder()
                .setTopic(topic)
                .build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }
                .subscribe(object : SimpleObserver<CommunityProto.SearchingTopicResponse>() {
                    override fun onSuccess(value: CommunityProto.SearchingTopicResponse) {
                        topicList.clear()
                        createTopicAdapter.notifyDataSetChanged()
                        // With no results, the list offers only an entry built from the typed text
                        // with id 0, so the user can still pick a topic that does not exist yet.
                        if (value.topicsCount == 0) {
                            topicList.add(0, CommunityProto.TopicInfo.getDefaultInstance().toBuilder().apply {
                                setTopicid(0)
                                setTopicTitle(topic)
                            }.build())
                        } else {
                            // Compares against the field's text at response time, not the searched
                            // string; if the first result differs, a new id 0 entry is put ahead
                            // of the results, e.g. typing "cat" with results ["cats"] gives [cat,
                            // cats].
                            if (etCreateTopic.text.toString() != value.topicsList[0].topicTitle) {
                                topicList.add(0, CommunityProto.TopicInfo.getDefaultInstance().toBuilder().apply {
                                    setTopicid(0)
                                    setTopicTitle(topic)
                                }.build())
                            }
                            topicList.addAll(value.topicsList)
                            createTopicAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    private fun setUpView() {
        rvSearchTopic.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        createTopicAdapter = CreateTopicAdapter(this, topicList)
        // A click tries to add the tapped row; only a rejection shows a toast, and a successful
        // add is silent.
        createTopicAdapter.itemClickListener = { mDataBinding, i ->
            val addSelectedTopic = addSelectedTopic(topicList[i])
            if (!addSelectedTopic.first) {
                ToastUtils.showToast(addSelectedTopic.second)
            }
        }
        rvSearchTopic.adapter = createTopicAdapter

        rvSelectedTopic.layoutManager = FlowLayoutManager()
        rvSelectedTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Converts 8dp to pixels with rounding, e.g. density 3 gives 24.5, truncated to
                // 24, applied as right and bottom gaps between chips.
                val offset = (resources.displayMetrics.density * 8 + 0.5f).toInt()
                outRect.set(0, 0, offset, offset)
            }
        })
        publishSelectedTopicAdapter = SelectedTopicAdapter(this, selectedTopicList)
        rvSelectedTopic.adapter = publishSelectedTopicAdapter
        // Tapping a chip removes that topic from the selection.
        publishSelectedTopicAdapter.itemClickListener = {
            removeSelectedTopic(selectedTopicList[it])
        }

        etCreateTopic.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                val toString = str.toString()
                // Chinese characters count twice toward the length limit
                val countChineseValue = countChineseChar(toString)
                val allLength = toString.length + countChineseValue
                // Only the last character is cut; setText fires this watcher again, so cutting
                // repeats until the weighted length is within maxLength.
                if (allLength > maxLength) {
                    etCreateTopic.setText(toString.subSequence(0, toString.length - 1))
                    // setText moves the cursor to the start, so it is put back at the end.
                    etCreateTopic.setSelection(etCreateTopic.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val toString = s.toString()
                val allChineseValue = countChineseChar(toString)
                val allLength = toString.length + allChineseValue
                if (allLength > maxLength) {
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field clears the results instead of searching; any other text,
                // including text the truncation in afterTextChanged puts back, starts a new
                // request.
                if (TextUtils.isEmpty(etCreateTopic.text.toString())) {
                    topicList.clear()
                    createTopicAdapter.notifyDataSetChanged()
                } else {
                    requestSearch(etCreateTopic.text.toString())
                }
            }
        })

        tvSure.setOnClickListener {
            val data = Intent()
            val gson = Gson()
            // Picks are turned into CommunityTopicEntity before serialising, the same form
            // initVariables reads back under the same key.
            data.putExtra("SELECTED_TOPIC_TAG", gson.toJson(selectedTopicList.map {
                CommunityTopicEntity.copyFrom(it)
            }))
            setResult(100, data)
            finish()
        }
    }

    /**
     * setUpView runs first so both adapters exist before the restored picks are added to the
     * selection.
     */
    override fun initVariables(savedState: Bundle?) {
        setUpView()
        val gson = Gson()
        // The caller's JSON under SELECTED_TOPIC_TAG is turned back into TopicInfo through
        // CommunityTopicEntity.copyTo and stored in both the snapshot and the live selection.
        val fromJson = gson.fromJson<ArrayList<CommunityTopicEntity>>(intent.getStringExtra("SELECTED_TOPIC_TAG"), object : TypeToken<ArrayList<CommunityTopicEntity>>() {}.type)
        temporaryList.addAll(fromJson.map {
            CommunityTopicEntity.copyTo(it)
        })
        selectedTopicList.addAll(temporaryList)
    }

    @SuppressLint("NewApi")
    override fun onBackPressed() {
        // Leaving is allowed only when both lists have the same size and every picked topic
        // matches a snapshot entry by id and title, e.g. [A, B] against [B, A] gives sameCount 2
        // and closes; otherwise the toast is shown and the screen stays, leaving tvSure as the way
        // out.
        if (temporaryList.size == selectedTopicList.size) {
            var sameCount = 0
            temporaryList.forEach { temporary ->
                selectedTopicList.forEach { selected ->
                    if (selected.topicid == temporary.topicid && selected.topicTitle == temporary.topicTitle) {
                        sameCount++
                    }
                }
            }
            if (sameCount == selectedTopicList.size) {
                super.onBackPressed()
                return
            }
        }
        ToastUtils.showToast("存在未保存的标签")
    }
}
