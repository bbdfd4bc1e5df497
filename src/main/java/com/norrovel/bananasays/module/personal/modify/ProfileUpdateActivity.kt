/*
 * Screen where the signed-in user edits their profile: nickname, signature, gender, birthday,
 * province, height, weight, avatar, background image and album photos. Each edit goes into the
 * ProfileModel setters, and the model's userInfo observable drives the text and images shown. The
 * callback registered in subscribeOnUI repaints every field whenever userInfo changes, and
 * onDestroy removes that callback. Nickname and signature are edited in child activities whose
 * results come back through onActivityResult. Images are chosen through a permission-gated picker,
 * and btnSave hands the collected changes to model.saveProfile.
 */
package com.norrovel.bananasays.module.personal.modify

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.PersonalInfoBinding
import com.norrovel.bananasays.data.entity.ProvinceBean
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.dialog.ConfirmListener
import com.norrovel.bananasays.module.dialog.RouteDialogFragment
import com.norrovel.bananasays.module.personal.AlbumListActivity
import com.norrovel.bananasays.module.personal.member.MemberRechargeActivity
import com.norrovel.bananasays.module.vlayout.AlbumAdapter
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.utilities.loadUri
import com.norrovel.bananasays.utilities.loadUriPlain
import com.norrovel.bananasays.utilities.loadUrl
import com.norrovel.libui.dialog.ListDialog
import com.norrovel.libui.widget.ClickableAdapter
import com.norrovel.proto.UserInfoProto.EnumGender
import com.google.gson.Gson
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 个人信息编辑
 */
@StatusColor(
    value = R.color.white,
    isDarkMode = true,
    isFitSystem = true,
    isTrans = true,
    navigationBarColor = R.color.white
)
@AspectJPageSign(pageID = "019", pageName = "ProfileUpdateActivity", pageType = "1")
class ProfileUpdateActivity : AbstractSwipeBackActivity<PersonalInfoBinding>() {
    /**
     * The model is created lazily through a lifecycle-aware factory, so it is first built on first
     * access, which happens in initModel during initVariables.
     */
    private val model: ProfileModel by lazy { ViewModelProviders.of(this, io.github.evnevan.android.ext.LifecycleViewModelFactory(this)).get(ProfileModel::class.java) }

    /**
     * The picker index maps to a gender: 0 means SECRET, 1 MALE and 2 FEMALE, matching the index
     * mapping in showGenderPicker.
     */
    private val genderList = arrayListOf("保密", "男", "女")

    /**
     * Filled in initModel with 140..249, so index 0 is 140 cm; showHeightPicker turns picker
     * indices back into values through this list.
     */
    private val heightList = ArrayList<Int>()

    /**
     * Filled in initModel with 30..149, so index 0 is 30 kg.
     */
    private val weightList = ArrayList<Int>()

    override val resId: Int = R.layout.activity_profile_update

    /**
     * Kept so onDestroy can unregister exactly the callback that was added to model.userInfo.
     */
    private var userInfoCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * The order matters: initModel fills the height and weight lists and asks the model to load
     * the user, subscribeOnUI then hooks the repaint callback, and initClickListener wires the
     * views and the album list.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        initModel()
        subscribeOnUI()
        initClickListener()
    }

    private fun subscribeOnUI() {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback dereferences userInfo with !!, so it relies on the model never
                // firing a change that leaves the value null.
                val value = model.userInfo.get()!!
                dataBinding.tvPlusNickName.text = value.username
                dataBinding.tvPlusGender.text = when (value.gender) {
                    EnumGender.MALE -> "男"
                    EnumGender.FEMALE -> "女"
                    else -> "保密"
                }
                dataBinding.tvPlusAddress.text = value.province
                // Built from the raw numbers without padding, so 1990/3/5 shows as 1990-3-5, while
                // a date picked in showBirthdayPicker is shown in yyyy-MM-dd form.
                dataBinding.tvPlusBirthday.text = "${value.year}-${value.month}-${value.day}"
                dataBinding.tvPlusSignature.text = value.signature
                dataBinding.tvPlusHeight.text = "${value.height}cm"
                dataBinding.tvPlusWeight.text = "${value.weight}kg"
                dataBinding.ivHead.loadUrl(model.userInfo.get()!!.headThumbNailUrl)
                val loader = io.github.evnevan.pineapple.ImageLoaderManager.getInstance()
                val options = io.github.evnevan.pineapple.ImageOptions()
                options.setPlaceHolder(ContextCompat.getDrawable(this@ProfileUpdateActivity, R.mipmap.ic_personal_background))
                // The background loads with a placeholder drawable that stays visible until the
                // URL resolves, or if it is empty.
                loader.load(dataBinding.ivPersonalBack, model.userInfo.get()!!.backgroundimage, options)
            }
        }
        userInfoCallback = callback
        model.userInfo.addOnPropertyChangedCallback(callback)
    }

    private fun initClickListener() {
        dataBinding.conLayoutName.setOnClickListener {
            //昵称
            val intent = Intent(this@ProfileUpdateActivity, ChangeNickNameActivity::class.java)
            val tv = dataBinding.tvPlusNickName
            val hint = tv.text.toString()
            // The current displayed text is passed under TAG_NICKNAME; the edited value comes back
            // under the same key with RESULT_NICKNAME.
            intent.putExtra(TAG_NICKNAME, hint)
            startActivityForResult(intent, REQUEST_NICKNAME)
        }

        dataBinding.conLayoutSignature.setOnClickListener {
            //签名
            val intent = Intent(this@ProfileUpdateActivity, ChangeSignatureActivity::class.java)
            val tv = dataBinding.tvPlusSignature
            val hint = tv.text.toString()
            intent.putExtra(TAG_SIGNATURE, hint)
            startActivityForResult(intent, REQUEST_SIGNATURE)
        }

        dataBinding.conLayoutGender.setOnClickListener {
            //性别
            val userInfo = model.userInfo
            val gender = userInfo.get()!!.gender
            showGenderPicker(gender)
        }

        dataBinding.conLayoutBirthday.setOnClickListener {
            //生日
            val userInfo = model.userInfo
            val year = userInfo.get()!!.year
            val month = userInfo.get()!!.month
            val day = userInfo.get()!!.day
            showBirthdayPicker(year, month, day)
        }

        dataBinding.conLayoutAddress.setOnClickListener {
            // The province list is fetched again on every tap, and the picker opens only after
            // onSuccess delivers it.
            model.getProvinces().subscribe(object : io.github.evnevan.rx.SimpleObserver<ArrayList<ProvinceBean>>() {
                override fun onSuccess(value: ArrayList<ProvinceBean>) {
                    // Only the names go to the picker, so the chosen index maps straight back to a
                    // name and not to a ProvinceBean.
                    val provinceList = arrayListOf(*value.map { it.name }.toTypedArray())
                    val province = model.userInfo.get()!!.province
                    showProvincePickerView(provinceList, province)
                }
            })
        }

        dataBinding.conLayoutHeight.setOnClickListener {
            val height = model.userInfo.get()!!.height
            showHeightPicker(height)
        }

        dataBinding.conLayoutWeight.setOnClickListener {
            val weight = model.userInfo.get()!!.weight
            // The stored weight is converted to Int so it can be looked up in weightList, which
            // holds Ints.
            showWeightPicker(weight.toInt())
        }

        dataBinding.btnSave.setOnClickListener {
            model.saveProfile(this)
        }

        dataBinding.ivHead.setOnClickListener {
            showImagePicker(REQUEST_HEAD)
        }

        dataBinding.btnChangeBack.setOnClickListener {
            // A memlevel of 0 blocks background changes: a dialog offers the recharge screen, and
            // the early return skips the image picker.
            if (model.userInfo.get()!!.memlevel == 0) {
                val dialog = RouteDialogFragment.newInstance(getString(R.string.str_become_member_look_visit_record))
                dialog.confirmListener = object : ConfirmListener {
                    override fun onConfirm(dialog: Dialog) {
                        MemberRechargeActivity.start(this@ProfileUpdateActivity)
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }
                dialog.show(supportFragmentManager, "RouteDialogFragment")
                return@setOnClickListener
            }
            showImagePicker(REQUEST_BACKGROUND)
        }

        // The album is refreshed before the adapter is created, and the adapter is given the same
        // model.getAlbum() source that the click handler serializes later.
        model.refreshAlbum()
        dataBinding.rvUpLoadImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Converts 90 dp to pixels with rounding, so the item is square; for example, a density of
        // 3.0 gives 270.5, which truncates to 270 px.
        val dimension = (resources.displayMetrics.density * 90 + 0.5f).toInt()
        val albumAdapter = AlbumAdapter(this, model.getAlbum(), true, dimension, dimension)
        // Items of view type 1 open the image picker for REQUEST_ALBUM; any other item opens
        // AlbumListActivity with the whole album passed as JSON.
        albumAdapter.onItemClickListener = { position ->
            if (albumAdapter.getItemViewType(position) == 1) {
                showImagePicker(REQUEST_ALBUM)
            } else {
                AlbumListActivity.start(this, Gson().toJson(model.getAlbum()), true)
            }
        }
        dataBinding.rvUpLoadImage.adapter = albumAdapter
        dataBinding.rvUpLoadImage.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets only a right gap of 8 dp, rounded to pixels the same way as the
                // item size.
                outRect.set(0, 0, (resources.displayMetrics.density * 8 + 0.5f).toInt(), 0)
            }
        })
    }

    @SuppressLint("SimpleDateFormat")
    private fun showBirthdayPicker(year: Int, month: Int, day: Int) {
        val startDate = Calendar.getInstance()
        // Selectable dates run from 1 January 1960 to the current moment; Calendar months are
        // zero-based, so 0 means January.
        startDate.set(1960, 0, 1)
        val endDate = Calendar.getInstance()
        val pvTime = com.bigkoo.pickerview.builder.TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            dataBinding.tvPlusBirthday.text = sdf.format(date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The picker returns a Date, which is split into year, month and day for the model;
            // the month gets +1 to undo Calendar's zero-based month, so March (2) is stored as 3.
            model.setYear2(calendar.get(Calendar.YEAR))
            model.setMonth2(calendar.get(Calendar.MONTH) + 1)
            model.setDay2(calendar.get(Calendar.DAY_OF_MONTH))
        })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setRangDate(startDate, endDate)
                .build()
        // The stored month is one-based, so it is reduced by one before being set as the picker's
        // start date.
        pvTime.setDate(Calendar.getInstance().apply {
            set(year, month - 1, day)
        })

        val mDialog = pvTime.dialog
        // Full-width, bottom-anchored layout for the dialog content, so the picker behaves like a
        // bottom sheet.
        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        val mDialogView = pvTime.dialogContainerLayout
        mDialogView.layoutParams = params

        val dialogWindow = mDialog.window
        // The window itself is pinned to the bottom and slides in using the picker animation
        // style.
        dialogWindow.setWindowAnimations(com.norrovel.bananasays.R.style.picker_view_slide_anim)
        dialogWindow.setGravity(Gravity.BOTTOM)

        pvTime.show()
    }

    private fun showProvincePickerView(provinceList: ArrayList<String>, province: String) {
        // A province missing from the fetched list, including an empty one, falls back to the
        // first entry.
        var initIndex = provinceList.indexOf(province)
        if (initIndex < 0) {
            initIndex = 0
        }
        val pvOptions = buildPickerView(provinceList, "城市选择", OnOptionsSelectListener { options1, _, _, _ ->
            model.setProvince2(provinceList[options1])
        })
        pvOptions.setSelectOptions(initIndex)
        pvOptions.show()
    }

    /**
     * Shared styling for every single-column option picker; the listener's first index refers to a
     * position in optionsItems.
     */
    private fun buildPickerView(optionsItems: ArrayList<String>?, title: String?, optionsListener: OnOptionsSelectListener): com.bigkoo.pickerview.view.OptionsPickerView<String> {
        val pickerView: com.bigkoo.pickerview.view.OptionsPickerView<String> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, optionsListener)
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build()
        pickerView.setPicker(optionsItems)
        return pickerView
    }

    private fun showGenderPicker(gender: EnumGender) {
        val defaultIndex = when (gender) {
            // UNKNOWN and SECRET both start on index 0, and any value other than MALE starts on
            // index 2. Confirming index 0 stores SECRET, so an UNKNOWN gender becomes SECRET once
            // it is saved through the picker.
            EnumGender.UNKNOWN, EnumGender.SECRET -> 0
            EnumGender.MALE -> 1
            else -> 2
        }
        val pvOptions = buildPickerView(genderList, "性别选择", OnOptionsSelectListener { options1, _, _, _ ->
            val selectGender = when (options1) {
                1 -> EnumGender.MALE
                2 -> EnumGender.FEMALE
                else -> EnumGender.SECRET
            }
            model.setGender2(selectGender)
        })
        pvOptions.setSelectOptions(defaultIndex)
        pvOptions.show()
    }

    /**
     * requestCode travels through the permission request and the picker into openAlbum, which
     * decides what to do with the chosen images.
     */
    private fun showImagePicker(requestCode: Int) {
        val actions = arrayListOf(R.string.str_album, R.string.str_camera)
        ListDialog.newInstance(actions, object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // The branch is chosen by the string resource id stored at the tapped position,
                // not by the raw position.
                when (actions[position]) {
                    R.string.str_album -> {
                        PermissionRequester(this@ProfileUpdateActivity)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(Consumer<Boolean> { granted ->
                                    if (granted) {
                                        openAlbum(io.github.evnevan.pejoy.VideoPlayerFactory.PickMode.ALBUM, requestCode)
                                    } else {
                                        ToastUtils.showLong("由于您的拒绝，获取存储权限失败，请前往设置界面手动开启权限")
                                    }
                                })
                    }

                    R.string.str_camera -> {
                        // Taking a photo asks for camera and audio permissions on top of storage;
                        // if any are denied, a toast is shown and nothing opens.
                        PermissionRequester(this@ProfileUpdateActivity)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                .subscribe(Consumer<Boolean> { granted ->
                                    if (granted) {
                                        openAlbum(io.github.evnevan.pejoy.VideoPlayerFactory.PickMode.TAKE_PHOTO, requestCode)
                                    } else {
                                        ToastUtils.showLong("由于您的拒绝，获取存储、相机、录音权限失败，请前往设置界面手动开启权限")
                                    }
                                })
                    }
                }
            }

        }).show(this.supportFragmentManager)
    }

    private fun openAlbum(mode: io.github.evnevan.pejoy.VideoPlayerFactory.PickMode, requestCode: Int) {
        // Avatar and background allow one image, which is why only imageList[0] is used below. For
        // the album, the limit is the remaining room: with 4 images already, memlevel 0 allows 6
        // more and any other level allows 11.
        val maxSelectable: Int = if (requestCode == REQUEST_HEAD || requestCode == REQUEST_BACKGROUND) {
            1
        } else {
            // non-members may keep fewer album images than members
            val memlevel: Int? = UserRepository.getInstance().currentUser.memlevel
            if (memlevel == 0) {
                10 - model.getAlbum().size
            } else {
                15 - model.getAlbum().size
            }
        }
        // A full album, such as 10 images at memlevel 0, gives 0 or less, so a toast is shown and
        // the picker is never opened.
        if (maxSelectable <= 0) {
            ToastUtils.showLong("图片数量已到达上限")
            return
        }
        io.github.evnevan.pejoy.VideoPlayerFactory.from(this@ProfileUpdateActivity)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG, MimeType.WEBP))
                .isShowGif(true)
                .isShowWebGif(true)
                .enablePreviewBottomBar(arrayOf(mode))
                .imageLoader(io.github.evnevan.pejoy.imageloader.PejoyImageLoader(BanaApplication.imageLoaderManager))
                .maxSelectable(maxSelectable, 1)
                .countable(true)
                .start()
                .subscribe(Consumer<Intent> { data ->
                    if (data.getIntExtra("extra_result_selection_type", -1) == 1) {
                        val imageList = data.getStringArrayListExtra("extra_result_selection_path")
                        when (requestCode) {
                            REQUEST_HEAD -> {
                                model.setHeadImage(imageList[0])
                                val uri = Uri.parse("file://${imageList[0]}")
                                dataBinding.ivHead.loadUri(uri)
                            }

                            REQUEST_BACKGROUND -> {
                                model.setBackgroundImage(imageList[0])
                                val uri = Uri.parse("file://${imageList[0]}")
                                dataBinding.ivPersonalBack.loadUriPlain(uri)
                            }

                            // All selected paths go to the model at once, up to the maxSelectable
                            // limit worked out above.
                            REQUEST_ALBUM -> model.uploadAlbum(imageList)
                        }
                    }
                }, Consumer<Throwable> { error ->
                    ToastUtils.show(error.message)
                })
    }

    /**
     * The same pattern as showHeightPicker: labels get a kg suffix, and the chosen index is mapped
     * back through weightList to the Int value.
     */
    private fun showWeightPicker(weight: Int) {
        // A weight outside 30..149 is not in the list, so the picker starts at 30 kg.
        var initIndex = weightList.indexOf(weight)
        if (initIndex < 0) {
            initIndex = 0
        }
        val weightStr = ArrayList<String>()
        weightStr.addAll(weightList.map { "${it}kg" })
        val pvOptions = buildPickerView(weightStr, "体重选择", OnOptionsSelectListener { options1, _, _, _ ->
            model.setWeight2(weightList[options1])
        })
        pvOptions.setSelectOptions(initIndex)
        pvOptions.show()
    }

    /**
     * A height outside 140..249 is not in the list, so the picker starts at 140 cm; for example,
     * 175 is found at index 35.
     */
    private fun showHeightPicker(height: Int) {
        var initIndex = heightList.indexOf(height)
        if (initIndex < 0) {
            initIndex = 0
        }
        val heightStr = ArrayList<String>()
        heightStr.addAll(heightList.map { "${it}cm" })
        val pvOptions = buildPickerView(heightStr, "身高选择", OnOptionsSelectListener { options1, _, _, _ ->
            model.setHeight2(heightList[options1])
        })
        pvOptions.setSelectOptions(initIndex)
        pvOptions.show()
    }

    private fun initModel() {
        for (i in 140..249) {
            heightList.add(i)
        }
        for (i in 30..149) {
            weightList.add(i)
        }
        // The lists must be filled before any picker opens, because the pickers map their indices
        // back through these lists.
        model.loadUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are accepted only when they carry the custom result codes, so a child activity
        // that returns RESULT_OK or is cancelled changes nothing.
        if (requestCode == REQUEST_NICKNAME && resultCode == RESULT_NICKNAME && data != null) {
            val value = data.getStringExtra(TAG_NICKNAME)
            model.setUsername2(value)
        } else if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_SIGNATURE && data != null) {
            val value = data.getStringExtra(TAG_SIGNATURE)
            model.setSignature2(value)
        }
    }

    override fun onDestroy() {
        // Removing the registered callback stops model.userInfo from keeping a reference to this
        // destroyed activity and its views.
        userInfoCallback?.let { model.userInfo.removeOnPropertyChangedCallback(it) }
        userInfoCallback = null
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileUpdateActivity::class.java))
        }

        /**
         * Request codes 18, 19 and 22–24 are all different, so onActivityResult and openAlbum can
         * tell each edit apart. The nickname and signature codes are public because the child
         * activities use the same constants.
         */
        const val REQUEST_NICKNAME = 18
        const val REQUEST_SIGNATURE = 19
        const val RESULT_NICKNAME = 20
        const val RESULT_SIGNATURE = 21
        private const val REQUEST_HEAD = 22
        private const val REQUEST_ALBUM = 23
        private const val REQUEST_BACKGROUND = 24
        const val TAG_NICKNAME = "nickname"
        const val TAG_SIGNATURE = "signature"
        const val BROADCAST_MODIFY = "BROADCAST_MODIFY"
    }
}
