/*
 * Runs the host certification screen. It shows either a form (real name, ID number, three ID
 * photos, a voice clip) or a wait, pass or reject layout, picked by the audit status the model
 * loads. On start it hides every layout and asks the model for the status, then requests storage
 * and audio permissions. Listeners and observable callbacks are wired only after a grant; a
 * refusal closes the screen. Picked photo paths go into the model, and its observable URIs drive
 * the previews, while the voice layout's URI and duration are copied into the model for
 * submission.
 */
package com.norrovel.bananasays.module.personal.host

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.CertificationBinding
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.utilities.loadUriPlain
import com.norrovel.libui.dialog.ListDialog
import com.norrovel.libui.widget.ClickableAdapter
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.LoadingObserver
import io.github.evnevan.rx.config.DefaultObserverConfig
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pejoy.imageloader.ImageLoader
import io.reactivex.functions.Consumer

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true, value = R.color.white, navigationBarColor = R.color.white)
class HostCertificationActivity : AbstractSwipeBackActivity<CertificationBinding>() {

    override val resId = R.layout.activity_host_certification

    val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)
    /**
     * Created lazily, but initView touches it first, so the model exists and starts loading the
     * status before the permission prompt appears.
     */
    private val model by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(HostCertificationModel::class.java)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        PermissionRequester(this@HostCertificationActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .compose(bindObservableLifeCycle())
                .subscribe(Consumer<Boolean> { getPermission ->
                    if (getPermission) {
                        // Clicks do nothing until this runs, so the form can't be used without the
                        // granted permissions.
                        initClickListener()

                        subscribeOnUI()
                    } else {
                        ToastUtils.showInfo("您强制拒绝了权限申请，请手动开启相册权限")
                        // A refusal closes the screen instead of leaving a form without listeners.
                        onBackPressed()
                    }
                })
    }

    private fun initView() {
        // 5 matches no status, so every layout stays hidden until the audit status is loaded
        replaceLayoutStatue(5)
        model.loadAuditStatus()
    }

    private fun subscribeOnUI() {
        model.idCardFrontUri.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                dataBinding.flUpPositive.findViewById<View>(R.id.tvDescription).visibility = View.GONE
                dataBinding.ivUpPositive.loadUriPlain(Uri.parse("file://${model.idCardFrontUri.get()}"))
            }
        })

        model.idCardBackUri.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                dataBinding.flUpNegative.findViewById<View>(R.id.tvDescription).visibility = View.GONE
                dataBinding.ivUpNegative.loadUriPlain(Uri.parse("file://${model.idCardBackUri.get()}"))
            }
        })

        model.personCardUri.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                dataBinding.flUpHandheld.findViewById<View>(R.id.tvDescription).visibility = View.GONE
                dataBinding.ivUpHandheld.loadUriPlain(Uri.parse("file://${model.personCardUri.get()}"))
            }
        })

        // Every status change swaps the visible layout. The renew button relies on this: setting
        // HOST_STATUE_FIRST brings the form back. The status may have loaded while the permission
        // prompt was open, so the current one is shown at once.
        model.auditStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                replaceLayoutStatue(model.auditStatus.get())
            }
        })
        replaceLayoutStatue(model.auditStatus.get())

        dataBinding.hostVoiceLayout.voiceUri.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Assumes the voice layout never sets null, since the unwrap would throw. An empty
                // string marks the sound as not uploaded, so checkRationality rejects it.
                model.soundUri = dataBinding.hostVoiceLayout.voiceUri.get()!!
                model.soundUploaded = dataBinding.hostVoiceLayout.voiceUri.get()!!.isNotEmpty()
            }
        })

        dataBinding.hostVoiceLayout.voiceDuration.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Copied on every change so that submission always sends the latest recorded
                // duration.
                model.soundDuration = dataBinding.hostVoiceLayout.voiceDuration.get()
            }
        })
    }

    private fun initClickListener() {
        dataBinding.btnRenewCertification.setOnClickListener {
            // Only changes local state; the status observer then shows the form again and nothing
            // is sent here.
            model.auditStatus.set(HOST_STATUE_FIRST)
        }
        dataBinding.ivUpPositive.setOnClickListener {
            // The request code tells openAlbum which of the three model slots receives the picked
            // path.
            showImagePicker(REQUEST_POSITIVE)
        }
        dataBinding.ivUpNegative.setOnClickListener {
            showImagePicker(REQUEST_NEGATIVE)
        }
        dataBinding.ivUpHandheld.setOnClickListener {
            showImagePicker(REQUEST_HANDHELD)
        }
        dataBinding.btnSubmitCertification.setOnClickListener {
            if (checkRationality()) {
                val realName = dataBinding.etRealName.text.toString()
                val idCard = dataBinding.etIdCard.text.toString()

                // Name and ID are read again after validation; the values are the ones just
                // checked.
                model.submitCertification(realName, idCard)
                        .subscribe(object : LoadingObserver<PublicProto.ResultResponse>(this, DefaultObserverConfig("", "")) {
                            override fun onSuccess(resp: PublicProto.ResultResponse) {
                                ToastUtils.showInfo("资料上传成功，准备进入审核阶段，通过审核将通知您")
                                onBackPressed()
                            }

                            override fun onError(throwable: Throwable) {
                                // The base observer's error handling runs first, then the
                                // throwable's toString (class name plus message) is shown.
                                super.onError(throwable)
                                ToastUtils.showError(throwable.toString())
                            }
                        })
            }
        }
    }

    /**
     * Checks in a fixed order and toasts only the first failure: name non-empty, ID number
     * accepted by the model, all three photos, then the voice clip. Because toastMassage starts as
     * the name message, an empty name falls straight to that toast whatever else is filled.
     * Example: a valid name and ID with only the front photo picked shows the photo message and
     * returns false.
     */
    private fun checkRationality(): Boolean {
        val realName: String = dataBinding.etRealName.text.toString()
        val idCard: String = dataBinding.etIdCard.text.toString()
        var toastMassage = "请输入合法姓名"
        if (realName.isNotEmpty()) {
            if (model.isValidCardNumber(idCard)) {
                if (model.isIdCardFrontUploaded() && model.isIdCardBackUploaded() && model.isPersonCardUploaded()) {
                    if (model.isSoundUploaded()) {
                        return true
                    } else {
                        toastMassage = "请上传认证音频"
                    }
                } else {
                    toastMassage = "请上传身份证认证照片"
                }
            } else {
                toastMassage = "请输入合法身份证号码"
            }
        }
        ToastUtils.showError(toastMassage)
        return false
    }

    private fun showImagePicker(requestCode: Int) {
        // Holds string resource ids, so the clicked position maps back to an id, and the list
        // order decides which branch runs.
        val items = arrayListOf(R.string.str_album, R.string.str_camera)
        ListDialog.newInstance(items, object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(v: View, count: Int) {
                when (items[count]) {
                    // The album needs the storage permissions and the camera also needs CAMERA. A
                    // refusal here only toasts and keeps the screen open, unlike the refusal in
                    // initVariables.
                    R.string.str_album -> PermissionRequester(this@HostCertificationActivity)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .compose(bindObservableLifeCycle())
                            .subscribe(Consumer<Boolean> { getPermission ->
                                if (getPermission) {
                                    openAlbum(VideoPlayerFactory.PickMode.ALBUM, requestCode)
                                } else {
                                    ToastUtils.showInfo("您强制拒绝了权限申请，请手动开启相册权限")
                                }
                            })
                    R.string.str_camera -> PermissionRequester(this@HostCertificationActivity)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .compose(bindObservableLifeCycle())
                            .subscribe(Consumer<Boolean> { getPermission ->
                                if (getPermission) {
                                    openAlbum(VideoPlayerFactory.PickMode.TAKE_PHOTO, requestCode)
                                } else {
                                    ToastUtils.showInfo("您强制拒绝了权限申请，请手动开启相机权限")
                                }
                            })
                }
            }

        }).show(supportFragmentManager)
    }

    private fun openAlbum(pickMode: VideoPlayerFactory.PickMode, requestCode: Int) {
        // Only still-image types are offered, and errors from the picker stream go to
        // HostCertificationErrorConsumer.
        val set: Set<MimeType> = MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG, MimeType.WEBP)
        VideoPlayerFactory.from(this)
                .choose(set)
                .pickModes(pickMode)
                .imageLoader(PejoyImageLoader(BanaApplication.imageLoaderManager))
                .maxSelectable(1, 1)
                .start()
                .subscribe(Consumer {
                    // The -1 default means a result without this extra is ignored. Only the first
                    // returned path is used, and a request code not listed below changes nothing.
                    if (it.getIntExtra("extra_result_selection_type", -1) == 1) {
                        val paths: ArrayList<String> = it.getStringArrayListExtra("extra_result_selection_path")
                        when (requestCode) {
                            REQUEST_POSITIVE -> model.setIdCardFrontUri(paths[0])
                            REQUEST_NEGATIVE -> model.setIdCardBackUri(paths[0])
                            REQUEST_HANDHELD -> model.setPersonCardUri(paths[0])
                        }
                    }
                }, HostCertificationErrorConsumer)
    }

    /**
     * 根据主播状况替换显示布局
     */
    private fun replaceLayoutStatue(hostStatue: Int) {
        // All four layouts are hidden first, so exactly one is visible afterwards. An unmatched
        // status returns from the function inside the when and leaves them all hidden.
        with(dataBinding) {
            certificationLayout.visibility = View.GONE
            waitCertificationLayout.visibility = View.GONE
            passCertificationLayout.visibility = View.GONE
            rejectCertificationLayout.visibility = View.GONE
            (when (hostStatue) {
                HOST_STATUE_FIRST -> certificationLayout
                HOST_STATUE_WAIT -> waitCertificationLayout
                HOST_STATUE_PASS -> passCertificationLayout
                HOST_STATUE_REJECT -> rejectCertificationLayout
                else -> return
            }).visibility = View.VISIBLE
        }
    }

    companion object {
        private const val MAX_TIME = 60

        /**
         * Compared against model.auditStatus in replaceLayoutStatue; FIRST is also what the renew
         * button sets to bring the form back.
         */
        const val HOST_STATUE_WAIT = 0
        const val HOST_STATUE_PASS = 1
        const val HOST_STATUE_FIRST = 2
        const val HOST_STATUE_REJECT = -1

        /**
         * Used only as keys in openAlbum's when to route a picked path, so they just need to
         * differ from each other.
         */
        private const val REQUEST_POSITIVE = 17
        private const val REQUEST_NEGATIVE = 18
        private const val REQUEST_HANDHELD = 19

        /**
         * Starts the screen with no extras; everything it shows comes from the model's own status
         * load.
         */
        fun launch(context: Context) {
            Intent(context, HostCertificationActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
