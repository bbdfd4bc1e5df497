/*
 * Each of two tappable labels sends an update holding only the chosen gender. A response that
 * passes RequestManager's result check updates the stored user from the info the server returns,
 * and the hosting activity is told to move on if it implements GuideStepCallback. A rejected
 * response stops in the filter, so nothing is stored and the step stays open.
 */
package com.norrovel.bananasays.module.guide

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver

/**
 * The guide's gender step: the gender picked is saved on the server and in the stored user, then
 * the guide goes on to its next step.
 */
class GenderSelectFragment : Fragment() {

  /**
   * The service is created on first use, which happens on a tap, when the fragment is attached and
   * requireContext can succeed.
   */
  private val userService by lazy {
    getService<NetworkManager>(requireContext(), "NetworkManager").create(UserService::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_gender_select, container, false)
    view.findViewById<View>(R.id.tvGenderMale).setOnClickListener { saveGender(UserInfoProto.EnumGender.MALE) }
    view.findViewById<View>(R.id.tvGenderFemale).setOnClickListener { saveGender(UserInfoProto.EnumGender.FEMALE) }
    return view
  }

  private fun saveGender(gender: UserInfoProto.EnumGender) {
    userService.updateMyUserInfo(MeProto.UpdateUserInfoRequest.newBuilder().setGender(gender).build())
      .compose(RxSchedulers.getObservableTransformer())
      .filter { RequestManager.handleResult(it.result) }
      .subscribe(object : SimpleObserver<MeProto.UpdateUserInfoResponse>() {
        override fun onSuccess(resp: MeProto.UpdateUserInfoResponse) {
          // The stored user is updated before advancing, so the next step already sees the new
          // gender.
          UserRepository.getInstance().updateFromInfo(resp.myUserInfo)
          (activity as? GuideStepCallback)?.advanceStep()
        }
      })
  }
}
