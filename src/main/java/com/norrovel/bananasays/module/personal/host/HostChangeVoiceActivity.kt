/*
 * Lets a host record a new voice introduction and replace the stored one. When the screen starts,
 * it asks for storage and microphone permissions; if they are granted, it shows the recorder and
 * the submit button, and if not, it hides both and leaves the screen. On submit, the recording is
 * checked for a path and a length of at least three, then uploaded through UploadModel, and the
 * returned value goes into an editSoundRequest sent through updateSound.
 */
package com.norrovel.bananasays.module.personal.host

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.text.TextUtils
import android.view.View
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.remote.ChargeApi as HostService
import com.norrovel.bananasays.databinding.CertificationBinding
import com.norrovel.bananasays.message.utilies.handleResult
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.module.dialog.ProgressDialog
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.widget.HostVoiceLayout
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver
import java.io.File

@StatusColor(
    isTrans = true,
    isDarkMode = true,
    isFitSystem = true,
    value = R.color.white,
    navigationBarColor = R.color.white
)
class HostChangeVoiceActivity : AbstractSwipeBackActivity<CertificationBinding>() {
  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, HostChangeVoiceActivity::class.java))
    }
  }

  private val titleBar by ViewFinderDelegate<TitleBar>(R.id.titleBar)

  private val hostVoiceLayout by ViewFinderDelegate<HostVoiceLayout>(R.id.hostVoiceLayout)

  private val btnSubmitCertification by ViewFinderDelegate<AppCompatButton>(R.id.btn_submit_certification)

  /**
   * Fetched through ViewModelProviders with the activity as owner, so it is scoped to this
   * activity.
   */
  private val upLoadModel by lazy {
    ViewModelProviders.of(this, LifecycleViewModelFactory(this))
        .get(
            UploadModel::class.java
        )
  }

  private val hostService by lazy {
    BanaApplication.networkManager.create(HostService::class.java)
  }

  override val resId: Int
    get() = R.layout.activity_change_voice

  override fun initVariables(savedInstanceState: Bundle?) {
    val title = getString(R.string.str_voice_change)

    titleBar.setTitle(title)

    // Gives the recorder view the activity lifecycle so its work follows this screen.
    hostVoiceLayout.bindLifecycle(lifecycle)

    // The result is bound to the activity lifecycle, so the callback does not run after the screen
    // is gone.
    PermissionRequester(this)
        .request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
        .compose(bindObservableLifeCycle())
        .subscribe {
          if (it) {
            hostVoiceLayout.visibility = View.VISIBLE
            btnSubmitCertification.visibility = View.VISIBLE
            btnSubmitCertification.setOnClickListener {
              // The cases are checked in order: a missing path shows the path error first; a
              // duration of 3 or more uploads and returns before any toast; a duration of 2, for
              // example, falls through to the too-short message.
              val msg = when {
                TextUtils.isEmpty(hostVoiceLayout.voiceUri.get()) -> "文件路径出错"
                hostVoiceLayout.voiceDuration.get() >= 3 -> {
                  upDateSound()
                  return@setOnClickListener
                }
                else -> "为了更好的介绍自己,您的录音不可少于三秒哦~"
              }
              ToastUtils.show(msg)
            }
          } else {
            // On refusal the controls are hidden and the screen closes, so there is no way to
            // record without permissions.
            hostVoiceLayout.visibility = View.GONE
            btnSubmitCertification.visibility = View.GONE
            onBackPressed()
            ToastUtils.showError("您强制拒绝了权限申请，请手动开启存储权限和麦克风权限")
          }
        }
  }

  private fun upDateSound() {
    // The dialog is dismissed only in the two callbacks below.
    val progressDialog = ProgressDialog.newInstance()
    progressDialog.setPrimaryText("正在上传...")
    ProgressDialog.show(this, progressDialog)
    val file = File(hostVoiceLayout.voiceUri.get())
    // The voice upload runs here and its result is used directly as the sound URL, so the request
    // is built only after it returns.
    val url = upLoadModel.uploadVoice(file)

    val request = MeProto.editSoundRequest.newBuilder()
        .setSoundtime(hostVoiceLayout.voiceDuration.get())
        .setSoundurl(url)
        .build()

    // When handleResult rejects the result, the filter drops the response and neither onSuccess
    // nor onError here runs.
    hostService.updateSound(request)
        .compose(observableBindLifecycleWithSwitchSchedule())
        .filter { it.handleResult(it.result) }
        .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
          override fun onSuccess(resp: PublicProto.ResultResponse) {
            progressDialog.dismissAllowingStateLoss()
            ToastUtils.show("上传成功")
            // Closing the screen on success returns the user to the previous page once the new
            // voice is saved.
            this@HostChangeVoiceActivity.onBackPressed()
          }

          override fun onError(throwable: Throwable) {
            // The base handler runs first, then the dialog is dismissed and the throwable's
            // message is shown.
            super.onError(throwable)
            progressDialog.dismissAllowingStateLoss()
            ToastUtils.show(throwable.message)
          }
        })
  }
}
