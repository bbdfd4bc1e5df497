/*
 * Holds the state of a host certification form: three photo paths, a voice path and duration, and
 * an audit status observed through data binding. Each photo setter stores its path and raises a
 * flag the screen can query. submitCertification uploads the four files through UploadModel, puts
 * the returned values into one ApplyCertificationRequest and posts it. loadAuditStatus copies the
 * server's status code into auditStatus.
 */
package com.norrovel.bananasays.module.personal.host

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.ChargeApi as HostService
import com.norrovel.bananasays.message.utilies.handleResult
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observable
import java.io.File

class HostCertificationModel(owner: LifecycleOwner) :
    LifeCycleViewModule(BanaApplication.getInstance(), owner) {

  /**
   * Created on first use, so the network proxy is only built once a request is made.
   */
  private val hostService by lazy {
    BanaApplication.networkManager.create(HostService::class.java)
  }

  /**
   * Shares this model's lifecycle owner, so uploads are tied to the same screen.
   */
  private val uploadModel by lazy {
    UploadModel(owner)
  }

  /**
   * Set to true only by the matching setter below and never reset, so once a path is chosen the
   * flag stays true.
   */
  private var idCardFrontUploaded = false
  private var idCardBackUploaded = false
  private var personCardUploaded = false

  /**
   * Public and writable, unlike the photo flags, because no setter here raises it.
   */
  var soundUploaded = false
  /**
   * 录音时长
   */
  var soundDuration = 0

  //-2未提交申请  -1认证失败  0申请中  1认证成功  2常住地信息被冻结
  val auditStatus = ObservableInt(-2)

  /**
   * Each field holds a local file path that is later wrapped in a File for upload, so the setters
   * are expected to have run before submitCertification.
   */
  val idCardFrontUri = ObservableField<String>()
  val idCardBackUri = ObservableField<String>()
  val personCardUri = ObservableField<String>()

  /**
   * 录音文件路径
   */
  var soundUri = ""

  /**
   * Sends the results of the three photo uploads and the voice upload with the name and card
   * number. The returned Observable completes empty when handleResult rejects the response.
   */
  fun submitCertification(name: String, cardNumber: String): Observable<PublicProto.ResultResponse> {

    // The four uploads run in this order when submit is called; each result is used directly as a
    // string in the request, so all four finish before the request is built.
    val url1 = uploadModel.uploadImage(File(idCardFrontUri.get()))
    val url2 = uploadModel.uploadImage(File(idCardBackUri.get()))
    val url3 = uploadModel.uploadImage(File(personCardUri.get()))
    val url4 = uploadModel.uploadVoice(File(soundUri))

    val request = MeProto.ApplyCertificationRequest.newBuilder().setAnchorInfo(
        MeProto.AnchorInfo.newBuilder()
            .setUserid(UserRepository.getInstance().getUserId())
            .setIdcode(cardNumber)
            .setName(name)
            .setSoundtime(soundDuration)
            .setIdcarda(url1)
            .setIdcardb(url2)
            .setPersoncard(url3)
            .setSoundurl(url4)
            .build()
    ).build()
    // The filter passes a response on only when handleResult accepts its result code.
    return hostService.applyCertification(
        request
    ).compose(observableBindLifecycleWithSwitchSchedule()).filter { it.handleResult(it.result) }
  }

  /**
   * The photo setters share one pattern: store the path for binding, then mark that photo as
   * supplied.
   */
  fun setIdCardFrontUri(uri: String) {
    idCardFrontUri.set(uri)
    idCardFrontUploaded = true
  }

  fun setIdCardBackUri(uri: String) {
    idCardBackUri.set(uri)
    idCardBackUploaded = true
  }

  fun setPersonCardUri(uri: String) {
    personCardUri.set(uri)
    personCardUploaded = true
  }

  fun isIdCardFrontUploaded(): Boolean = idCardFrontUploaded

  /**
   * Accepts exactly 15 digits, exactly 18 digits, or 17 digits followed by a digit, X, x, Y or y;
   * for example 17 digits plus "X" passes, while 16 digits fails.
   */
  fun isValidCardNumber(cardNumber: String) =
    cardNumber.matches(Regex("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)"))

  fun isIdCardBackUploaded(): Boolean = idCardBackUploaded

  fun isPersonCardUploaded(): Boolean = personCardUploaded

  fun isSoundUploaded(): Boolean = soundUploaded

  /**
   *   加载认证状态
   */
  fun loadAuditStatus() {
    hostService.getApplyStatus()
        .compose(observableBindLifecycleWithSwitchSchedule())
        .filter { it.handleResult(it.result) }
        .subscribe(object : SimpleObserver<MeProto.ApplyStatus>() {
          override fun onSuccess(resp: MeProto.ApplyStatus) {

            // Any code other than -1, 0, 1 or 2 leaves auditStatus unchanged, so it stays at -2 if
            // no earlier load set it.
            when (resp.status) {
              -1 -> {//认证失败
                auditStatus.set(-1)
              }

              0 -> {//待审核
                auditStatus.set(0)
              }

              1 -> {//认证成功
                auditStatus.set(1)
                // Only the approved case writes back to the user store, passing the status value 1
                // as the anchor flag.
                UserRepository.getInstance().updateAnchorFlag(resp.status)
              }
              2 -> {//冻结
                auditStatus.set(2)
              }
            }
          }
        })
  }
}
