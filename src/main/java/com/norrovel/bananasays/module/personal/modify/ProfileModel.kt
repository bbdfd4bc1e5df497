/*
 * Holds the state of a profile-editing screen: an observable UserInfo that loadUserInfo fills from
 * the server and the setX2 methods replace with edited copies. saveProfile copies those fields
 * into an update request and, if a head or background image was picked, adds the uploaded image
 * URLs before sending it. Picked images are only recorded until save, so a save is needed for them
 * to be uploaded. Album photos are uploaded, saved as one batch through a lazily built
 * PersonalModel, and the album is then reloaded from it.
 */
package com.norrovel.bananasays.module.personal.modify

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Intent
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.support.v4.content.LocalBroadcastManager

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.ProvinceBean
import com.norrovel.bananasays.data.entity.ProvinceJsonBean
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.module.personal.PersonalModel
import com.norrovel.bananasays.utilities.GetJsonDataUtil
import com.norrovel.bananasays.utilities.ImageUtils2
import com.norrovel.proto.MeProto.MeUserInfoResponse
import com.norrovel.proto.MeProto.UpdateUserInfoRequest
import com.norrovel.proto.MeProto.UpdateUserInfoResponse
import com.norrovel.proto.PublicProto.ResultResponse
import com.norrovel.proto.UserInfoProto
import com.norrovel.proto.UserInfoProto.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.ProgressObserver
import io.github.evnevan.rx.SimpleObserver
import io.github.evnevan.rx.callback.DefaultProgressCallback
import io.reactivex.Observable

import java.io.File

class ProfileModel(owner: LifecycleOwner) :
  LifeCycleViewModule(BanaApplication.instance as Application, owner) {

  /**
   * Starts as the default message rather than null, so the `!!` reads in the setters and
   * saveProfile don't fail before loadUserInfo has answered.
   */
  val userInfo = ObservableField<UserInfo>(
    UserInfo.getDefaultInstance()
  )
  private val userService by lazy {
    BanaApplication.networkManager.create(UserService::class.java)
  }
  /**
   * Built on first album use, with the user id read from UserRepository at that moment.
   */
  private val personalModel: PersonalModel by lazy {
    val personalModel = PersonalModel(owner)
    personalModel.userId = UserRepository.getInstance().userId
    personalModel
  }

  private val upLoadModel: UploadModel by lazy {
    UploadModel(owner)
  }

  /**
   * Set by setHeadImage and setBackgroundImage and read only by saveProfile to decide which images
   * to upload.
   */
  private var headChanged = false
  private var backgroundChanged = false
  private var headUrlPath = ""
  private var backgroundPath = ""

  fun saveProfile(activity: FragmentActivity) {
    // Copies each editable field from the current userInfo; headurl and backgroundimage stay unset
    // unless the image steps below fill them.
    val requestBuild = UserInfo.getDefaultInstance().run {
      val builder = UpdateUserInfoRequest.newBuilder()
      builder
        .setUsername(userInfo.get()!!.username)
        .setGender(userInfo.get()!!.gender)
        .setYear(userInfo.get()!!.year)
        .setMonth(userInfo.get()!!.month)
        .setDay(userInfo.get()!!.day)
        .setProvince(userInfo.get()!!.province)
        .setHeight(userInfo.get()!!.height)
        .setWeight(userInfo.get()!!.weight)
        .setSignature(userInfo.get()!!.signature)
      return@run builder
    }

    // The upload's return value is used here, before the request is built; a null result leaves
    // headurl unset and the rest of the profile is still sent.
    if (headChanged) {
      upLoadModel.uploadAvatar(File(headUrlPath))
        ?.let { requestBuild.headurl = it }
    }

    if (backgroundChanged) {
      upLoadModel.uploadImage(File(backgroundPath))
        ?.let { requestBuild.backgroundimage = it }
    }

    // The filter passes only responses that ResultUtils.checkResult accepts, so onSuccess handles
    // only those.
    userService.updateMyUserInfo(requestBuild.build())
      .compose(observableBindLifecycleWithSwitchSchedule())
      .filter { ResultUtils.checkResult(it, it.result) }
      .subscribe(object : ProgressObserver<UpdateUserInfoResponse>(
        activity,
        DefaultProgressCallback("", "")
      ) {
        override fun onSuccess(resp: UpdateUserInfoResponse) {
          super.onSuccess(resp)
          // The repository and the field take the server's returned info, then a local
          // "BROADCAST_MODIFY" broadcast is sent before the screen is closed.
          UserRepository.getInstance().updateFromInfo(resp.myUserInfo)
          userInfo.set(resp.myUserInfo)
          LocalBroadcastManager.getInstance(this@ProfileModel.context)
            .sendBroadcast(Intent().apply {
              action = "BROADCAST_MODIFY"
            })
          ToastUtils.show("修改成功")
          activity.onBackPressed()
        }

        // Failure also closes the screen, after the toast.
        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          ToastUtils.show("修改失败,请稍后重试")
          activity.onBackPressed()
        }
      })
  }

  /**
   * Replaces the whole userInfo with the server copy, discarding any unsaved edits made through
   * the setters.
   */
  fun loadUserInfo() {
    userService.myUserInfo
      .compose(observableBindLifecycleWithSwitchSchedule())
      .filter { ResultUtils.checkResult(it, it.result) }
      .subscribe(object : SimpleObserver<MeUserInfoResponse>() {
        override fun onSuccess(resp: MeUserInfoResponse) {
          userInfo.set(resp.userInfo)
        }
      })
  }


  /**
   * Only records the local path; the upload happens in saveProfile.
   */
  fun setHeadImage(uri: String) {
    headChanged = true
    headUrlPath = uri
  }

  fun setBackgroundImage(uri: String) {
    backgroundChanged = true
    backgroundPath = uri
  }

  fun getAlbum(): android.databinding.ObservableArrayList<UserInfoProto.Album> {
    return personalModel.albums
  }

  /**
   * Each photo is uploaded inside map, and a null upload result throws, which ends the whole
   * stream so nothing from that batch is saved.
   */
  fun uploadAlbum(photos: ArrayList<String>) {
    Observable.fromIterable(photos)
      .compose(RxSchedulers.getObservableTransformer())
      .map {

        val imageUri = upLoadModel.uploadImage(File(it))
          ?: throw IllegalArgumentException("image upload failed")
        // Width and height come from the local file's bounds; the url set first is replaced by the
        // uploaded URL below.
        val options = ImageUtils2.getImageBounds(File(it))
        return@map UserInfoProto.Album.newBuilder()
          .setUrl(it)
          .setHeight(options.outHeight)
          .setWidth(options.outWidth)
          .setUrl(imageUri)
          .build()
      }
      .buffer(photos.size)
      .flatMap {
        return@flatMap personalModel.saveAlbum(it)
      }
      .subscribe(object : SimpleObserver<ResultResponse>() {
        override fun onSuccess(resp: ResultResponse) {
          personalModel.loadAlbum()
        }
      })
  }

  fun refreshAlbum() {
    personalModel.loadAlbum()
  }

  /**
   * 将JSOn转化为对应的bean对象
   */
  fun getProvinces(): Observable<ArrayList<ProvinceBean>> {
    //  读取 province.json 文件内容
    val jsonData = GetJsonDataUtil().getJson(context, "province.json")
    //  通过Gson将json数据转换为能操作的实体类数组集合
    val jsonBean = Gson().fromJson<ArrayList<ProvinceJsonBean>>(
      jsonData,
      object : TypeToken<ArrayList<ProvinceJsonBean>>() {}.type
    )
    // Only each province's name is kept. The file is read and parsed when this method is called,
    // not on subscription.
    val list = ArrayList<ProvinceBean>()
    jsonBean.map {
      ProvinceBean()
        .apply {
          name = it.name
        }
    }.run { list.addAll(this) }
    return Observable.just(list).compose(observableBindLifecycleWithSwitchSchedule())
  }

  /**
   * Each setter builds an edited copy of the message and sets it, which notifies observers of
   * userInfo.
   */
  fun setUsername2(nickName: String) {
    userInfo.set(userInfo.get()!!.toBuilder().setUsername(nickName).build())
  }

  fun setGender2(gender: UserInfoProto.EnumGender) {
    userInfo.set(userInfo.get()!!.toBuilder().setGender(gender).build())
  }

  fun setYear2(year: Int) {
    userInfo.set(userInfo.get()!!.toBuilder().setYear(year).build())
  }

  fun setMonth2(month: Int) {
    userInfo.set(userInfo.get()!!.toBuilder().setMonth(month).build())
  }

  fun setDay2(day: Int) {
    userInfo.set(userInfo.get()!!.toBuilder().setDay(day).build())
  }

  fun setProvince2(province: String) {
    userInfo.set(userInfo.get()!!.toBuilder().setProvince(province).build())
  }

  fun setHeight2(height: Int) {
    userInfo.set(userInfo.get()!!.toBuilder().setHeight(height).build())
  }

  /**
   * The proto field is a double, so the whole-number weight is widened.
   */
  fun setWeight2(weight: Int) {
    userInfo.set(userInfo.get()!!.toBuilder().setWeight(weight.toDouble()).build())
  }

  fun setSignature2(str: String) {
    userInfo.set(userInfo.get()!!.toBuilder().setSignature(str).build())
  }

}
