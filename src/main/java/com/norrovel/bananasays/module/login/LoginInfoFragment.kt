/*
 * Collects a new user's name, gender, birthday and optional avatar, then submits them as the first
 * profile. The shared LoginModel holds the form state. Click handlers, the date picker and the
 * image picker write into it, and each change that can affect validity calls updateFinishButton to
 * enable or disable the finish button. Pressing finish checks the same rules again and runs
 * submitUserInfo. That method calls checkInitializationState, builds the profile request with an
 * uploaded or gender-default avatar, sends updateMyUserInfo, and on success marks the stored user
 * initialized before starting the session. model must be assigned before initVariables runs,
 * because it is bound there and every handler reads it.
 */
package com.norrovel.bananasays.module.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.Observable
import android.databinding.ObservableField
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.databinding.LoginBinding2
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.transition.SessionManager
import com.norrovel.bananasays.utilities.loadResource
import com.norrovel.bananasays.utilities.loadUri
import com.norrovel.libui.dialog.StringPickerDialog
import com.norrovel.libui.widget.ClickableAdapter
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.io.File
import java.util.Calendar

class LoginInfoFragment : BaseBindingFragment<LoginBinding2>() {
    //user service
    private val userService by lazy {
        // Built on first use from the NetworkManager service found through the context, so the
        // fragment has to be attached when this is first touched.
        getService<NetworkManager>(requireContext(), "NetworkManager").create(UserService::class.java)
    }

    //upload model
    private val upLoadModel by lazy { UploadModel(this) }

    /**
     * Form state shared with the layout binding. It is lateinit, so the host must set it before
     * the view is created, or the first access in initVariables throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: LoginModel

    override fun getResId(): Int = R.layout.fragment_login_with_input_info

    /**
     * The model is bound before any listener is registered, because the gender callback and the
     * validity checks read it.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        dataBinding.model = model
        bindClickListeners()
    }

    /**
     * bind [OnClickListener]
     */
    private fun bindClickListeners() {
        dataBinding.ivUserAvatar.setOnClickListener {
            showAvatarSourceDialog()
        }
        dataBinding.tvBirthday.setOnClickListener {
            // The picker opens at 1 January 2000. The month argument is zero-based as in Calendar,
            // while the callback receives a one-based month, so picking 5 March 1999 shows the
            // text 1999-3-5.
            showDatePicker(2000, 0, 1) { year, month, day ->
                dataBinding.tvBirthday.text =
                        "$year-$month-$day"
                dataBinding.tvBirthday.setTextColor(ContextCompat.getColor(
                        applicationContext, R.color.colorContent))
                updateFinishButton()
            }
        }
        // Selecting male restyles both gender chips: the chosen one gets the highlighted
        // background, colour and icon, and the other gets the neutral look. It then stores MALE,
        // which also fires the avatar callback registered below.
        dataBinding.tvGenderMale.setOnClickListener {
            dataBinding.tvGenderMale.setBackgroundResource(R.drawable.shape_male_gender_light)
            dataBinding.tvGenderMale.setTextColor(ContextCompat.getColor(applicationContext, R.color.undefined_4cd3ea))
            val maleDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_male_light)!!
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
            // given a 12 dp square first.
            maleDrawable.setBounds(0, 0, dpToPx(12), dpToPx(12))
            dataBinding.tvGenderMale.setCompoundDrawables(maleDrawable, null, null, null)

            dataBinding.tvGenderFemale.setBackgroundResource(R.drawable.shape_e6e6e6_18)
            dataBinding.tvGenderFemale.setTextColor(ContextCompat.getColor(applicationContext, R.color.undefined_AAAAAA))
            val femaleDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_female_normal)!!
            femaleDrawable.setBounds(0, 0, dpToPx(12), dpToPx(12))
            dataBinding.tvGenderFemale.setCompoundDrawables(femaleDrawable, null, null, null)
            model.gender.set(UserInfoProto.EnumGender.MALE)
            updateFinishButton()
        }
        // Mirror of the male handler with the roles swapped; it stores FEMALE.
        dataBinding.tvGenderFemale.setOnClickListener {
            dataBinding.tvGenderFemale.setBackgroundResource(R.drawable.shape_female_gender_light)
            dataBinding.tvGenderFemale.setTextColor(ContextCompat.getColor(applicationContext, R.color.undefined_ff78b8))
            val femaleDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_female_light)!!
            femaleDrawable.setBounds(0, 0, dpToPx(12), dpToPx(12))
            dataBinding.tvGenderFemale.setCompoundDrawables(femaleDrawable, null, null, null)

            dataBinding.tvGenderMale.setBackgroundResource(R.drawable.shape_e6e6e6_18)
            dataBinding.tvGenderMale.setTextColor(ContextCompat.getColor(applicationContext, R.color.undefined_AAAAAA))
            val maleDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_male_normal)!!
            maleDrawable.setBounds(0, 0, dpToPx(12), dpToPx(12))
            dataBinding.tvGenderMale.setCompoundDrawables(maleDrawable, null, null, null)
            model.gender.set(UserInfoProto.EnumGender.FEMALE)
            updateFinishButton()
        }
        // Only afterTextChanged acts, because any edit of the name can change whether the form is
        // complete.
        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateFinishButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // without a chosen avatar, show the default one of the selected gender
        model.gender.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val path = model.avatarPath.get()
                val gender = model.gender.get()!!
                // A picked avatar path takes precedence. The default image is swapped only while
                // no file has been chosen, so changing gender after picking a photo keeps the
                // photo.
                if (path.isNullOrEmpty()) {
                    if (gender == UserInfoProto.EnumGender.MALE) {
                        dataBinding.ivUserAvatar.loadResource(R.mipmap.ic_male_default)
                    } else {
                        dataBinding.ivUserAvatar.loadResource(R.mipmap.ic_female_default)
                    }
                }
            }
        })

        dataBinding.btnFinish.setOnClickListener {
            // Validity is evaluated again here instead of relying on the button's enabled state.
            // It uses the same rule as updateFinishButton, so a change to one must be copied to
            // the other.
            val formValid = if (model.gender.get() == UserInfoProto.EnumGender.UNKNOWN) false
            else !model.username.get().isNullOrEmpty()
                    && (model.year != -1)
                    && (model.month != -1)
                    && (model.day != -1)

            if (formValid) {
                submitUserInfo()
            }
        }
    }

    /**
     * show date picker
     * 展示日期选择器
     */
    private fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int,// Initialized date values
                               listener: (year: Int, month: Int, day: Int) -> Unit) {
        // The selection listener converts the chosen Date through Calendar and adds one to the
        // zero-based month. It stores year, month and day into the model, and only then passes the
        // stored values to the caller's callback.
        val pvTime = TimePickerBuilder(requireContext(),
                OnTimeSelectListener { date, _ ->
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val pickedYear = calendar.get(Calendar.YEAR)
                    val pickedMonth = calendar.get(Calendar.MONTH) + 1
                    val pickedDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                    model.year = pickedYear
                    model.month = pickedMonth
                    model.day = pickedDayOfMonth
                    listener(model.year, model.month, model.day)
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))// Year, month and day only
                .isDialog(true)
                .setCancelColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                .build()

        val calendar = Calendar.getInstance()
        // Calendar.set with three arguments replaces only the date fields and keeps the current
        // time of day; the month passed here must be zero-based.
        calendar.set(year, monthOfYear, dayOfMonth)

        pvTime.setDate(calendar)
        val mDialog = pvTime.dialog
        // The picker runs as a dialog. Its content is stretched to full width and anchored to the
        // bottom, and the window itself is moved to the bottom with a slide animation.
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        val dialogContainerLayout = pvTime.dialogContainerLayout
        dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
        dialogWindow.setGravity(Gravity.BOTTOM) // Change the position of the dialog to the bottom
        pvTime.show()
    }

    /**
     * open image picker
     * 打开图片选择器
     */
    private fun openImagePicker(pickMode: VideoPlayerFactory.PickMode) {
        // Limits the picker to JPEG, BMP, PNG and WEBP images and offers only the single mode the
        // caller chose.
        VideoPlayerFactory.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG, MimeType.WEBP))
                .isShowGif(true)
                .isShowWebGif(true)
                .enablePreviewBottomBar(arrayOf(pickMode))
                .imageLoader(PejoyImageLoader(BanaApplication.imageLoaderManager))
                .cropResource(1, 1)
                .clipPath(true)
                .start()
                .subscribe(Consumer<Intent> { resultData ->
                    val resultSelectionType = resultData.getIntExtra("extra_result_selection_type", -1)
                    // Only a result whose selection type extra equals 1 updates the avatar; any
                    // other value is ignored, including the -1 default used when the extra is
                    // missing. The first returned path is stored in the model and shown as a file
                    // URI, and a non-empty path stops the gender callback from replacing the
                    // image.
                    if (resultSelectionType == 1) {
                        val selectedPath = resultData.getStringArrayListExtra("extra_result_selection_path")
                        (model.avatarPath as ObservableField<String>).set(selectedPath[0])
                        val avatarUri = Uri.parse("file://${selectedPath[0]}")
                        dataBinding.ivUserAvatar.loadUri(avatarUri)
                    }
                }, Consumer<Throwable> { ToastUtils.showError(it.message) })
    }

    /**
     * show avatar source dialog
     * 展示头像渠道选择弹窗
     */
    @SuppressLint("CheckResult")
    private fun showAvatarSourceDialog(){
        // Holds string resource ids. The tapped position is mapped back to its id, so the branches
        // below match on the id rather than on the position.
        val listOf = arrayListOf<Int>(R.string.str_album, R.string.str_camera)
        val dialog = StringPickerDialog.newInstance(listOf, object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                when (listOf.get(position)) {
                    R.string.str_album -> {
                        // The album needs only the two storage permissions. RxPermissions emits
                        // true only when every requested permission is granted; otherwise a toast
                        // asks the user to enable them in settings.
                        RxPermissions(this@LoginInfoFragment)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe { getPermission ->
                                    if (getPermission) {
                                        openImagePicker(VideoPlayerFactory.PickMode.ALBUM)
                                    } else {
                                        ToastUtils.showMessage("由于您的拒绝，获取存储权限失败，请前往设置界面手动开启权限")
                                    }
                                }
                    }
                    R.string.str_camera -> {
                        // Taking a photo also requests camera and audio recording permissions, and
                        // the picker opens only if all four are granted.
                        RxPermissions(this@LoginInfoFragment)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO)
                                .subscribe { getPermission ->
                                    if (getPermission) {
                                        openImagePicker(VideoPlayerFactory.PickMode.TAKE_PHOTO)
                                    } else {
                                        ToastUtils.showMessage("由于您的拒绝，获取存储、相机、录音权限失败，请前往设置界面手动开启权限")
                                    }
                                }
                    }
                }
            }
        })
        dialog.showDialog(requireFragmentManager())
    }

    /**
     * submit user info
     * 提交用户信息
     */
    @SuppressLint("CheckResult")
    private fun submitUserInfo(){
        // On success the loading dialog stays visible until SessionManager.login calls back. On
        // error it is closed in onError.
        LoadingDialog.showLoading(requireFragmentManager())

        // Avatar path and gender are read once, before the chain starts. Username and birthday are
        // read from the model later, inside flatMap, when the check responds.
        val avatarFilePath = model.avatarPath.get()
        val genderField = model.gender.get()
        // The initialization check runs first. A response that RequestManager.handleResult rejects
        // is filtered out, so no profile update is sent for it.
        userService.checkInitializationState()
                .compose(RxSchedulers.getObservableTransformer())
                .filter(Predicate<PublicProto.ResultResponse> { RequestManager.handleResult(it.result) })
                .flatMap {
                    // 上传用户头像
                    var headUrl = if (avatarFilePath.isNullOrEmpty()) if (genderField == UserInfoProto.EnumGender.MALE) "https://assets.example/login_picture_men.png" else "https://assets.example/login_picture_women.png" else upLoadModel.uploadAvatar(File(avatarFilePath))
                    // headUrl is a fixed default picture chosen by gender when no file was picked:
                    // one for MALE and the other for any other value. Otherwise it is the value
                    // returned by uploading the file. The request carries it with the name, gender
                    // and one-based birthday.
                    val request = MeProto.UpdateUserInfoRequest.newBuilder()
                            .setUsername(model.username.get())
                            .setGender(genderField)
                            .setHeadurl(headUrl)
                            .setYear(model.year)
                            .setMonth(model.month)
                            .setDay(model.day)
                    // The update call is bound to the fragment lifecycle and filtered by
                    // handleResult in the same way, so only an accepted response reaches
                    // onSuccess.
                    userService.updateMyUserInfo(request.build())
                            .compose(observableBindLifecycleWithSwitchSchedule())
                            .filter(Predicate<MeProto.UpdateUserInfoResponse> { RequestManager.handleResult(it.result) })
                }.subscribe(object : SimpleObserver<MeProto.UpdateUserInfoResponse>() {
                    override fun onSuccess(resp: MeProto.UpdateUserInfoResponse) {
                        // 更新本地用户信息
                        val myUser = UserRepository.getInstance().getCurrentUser()
                        // The local user is marked initialized and saved only after the profile
                        // update succeeds.
                        myUser.initialized = true
                        // The order matters: the initialized flag is saved first, then the
                        // server's user info is merged in, and the session starts last.
                        UserRepository.getInstance().saveUser(myUser)
                        UserRepository.getInstance().updateFromInfo(resp.myUserInfo)
                        SessionManager.login(requireContext()) { LoadingDialog.dismissLoading() }
                    }

                    // The base class handles the error first, and then the loading dialog is
                    // closed so the form can be used again.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        LoadingDialog.dismissLoading()
                    }
                })
    }

    /**
     * update finish button enable status and it background.
     * 根据表单是否合法设置按钮enable状态和按钮背景色
     */
    fun updateFinishButton() {
        // The form counts as complete only with a known gender, a non-empty name and no birthday
        // part equal to -1. Example: gender FEMALE and a name typed, but no date picked yet, gives
        // false, a disabled button and the grey background.
        val formValid = if (model.gender.get() == UserInfoProto.EnumGender.UNKNOWN) false
        else !model.username.get().isNullOrEmpty()
                && (model.year != -1)
                && (model.month != -1)
                && (model.day != -1)

        if (formValid) {
            dataBinding.btnFinish.isEnabled = true
            dataBinding.btnFinish.setBackgroundResource(R.drawable.shape_ffd21f_25dp)
        } else {
            dataBinding.btnFinish.isEnabled = false
            dataBinding.btnFinish.setBackgroundResource(R.drawable.shape_aaaaaa_25dp)
        }
    }


    companion object
}
