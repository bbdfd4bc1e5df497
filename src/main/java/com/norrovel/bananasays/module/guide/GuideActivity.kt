/*
 * Walks a user through setup inside one frame container, then confirms initialization with the
 * server and saves it locally. onCreate builds the container and calls advanceStep, the
 * GuideStepCallback hook that later steps also call. On step 1 the gender picker is shown unless a
 * gender is already stored; in that case advanceStep calls itself so step 2 runs at once. Step 2
 * calls initializeUser, which marks the current user initialized, logs in and closes the guide.
 */
package com.norrovel.bananasays.module.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingDialogs
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.transition.SessionManager
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.ext.getService as getComponent
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver as BananaSaysObserver
import io.reactivex.functions.Predicate

/**
 * @description 引导页
 */
class GuideActivity : AppCompatActivity(), GuideStepCallback {

  /**
   * Counts advanceStep calls: 1 is the gender step, and any higher value starts initialization.
   */
  private var stepCount : Int = 0

  override fun advanceStep() {
    stepCount++

    val userRepository = userRepository
    val entity = userRepository.currentUser

    // Example: with gender 0 the first call shows the picker; with a positive gender it recurses,
    // stepCount becomes 2, and initializeUser runs.
    if (stepCount == 1){
      if(entity.gender <= 0) {
        showFragment(genderFragment)
      }else{
        advanceStep()
      }
    }else {
   initializeUser()
    }
  }

  private fun showFragment(fragment: Fragment) {
    val ft = supportFragmentManager.beginTransaction()
    ft.replace(R.id.content_layout, fragment)
         .commit()
  }

  private val genderFragment = GenderSelectFragment()

  private val bindingHolder = BindingHolder()

  /**
   * Requests the server's initialization state, switches threads through RxSchedulers, and then
   * updates the local user on success.
   */
  private fun initializeUser() {
    val userService = userService
    userService
      .checkInitializationState()
      .filter(SuccessPredicate.INSTANCE)
      .compose(RxSchedulers.getObservableTransformer())
      .subscribe(object : BananaSaysObserver<PublicProto.ResultResponse>(){

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          LoadingDialogs.dismiss()
        }

        override fun onSuccess(resp: PublicProto.ResultResponse) {
          // Sets the flag on the repository's current user and saves it before logging in, so the
          // session starts with the updated record.
          val entity = UserRepository.getInstance().currentUser
          entity.initialized = true

          userRepository.saveUser(entity)
          SessionManager.login(this@GuideActivity)
          finish()
        }
      })
  }

  private class SuccessPredicate : Predicate<PublicProto.ResultResponse> {
      override fun test(o: PublicProto.ResultResponse): Boolean {
        return RequestManager.handleResult(o.result)
      }

    companion object {
      val INSTANCE = SuccessPredicate()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The id R.id.content_layout lets showFragment replace fragments inside this layout, so it
    // must be set before advanceStep runs.
    val layout = FrameLayout(applicationContext)
    layout.id = R.id.content_layout
    setContentView(layout)

   advanceStep()
  }

  private val FIRSTSTEPBIND = 1

  private val userRepository = UserRepository.getInstance()

  /**
   * Created on first use from the NetworkManager component that the application context returns
   * under that name.
   */
  private val userService: UserService by lazy {
    (applicationContext.getComponent("NetworkManager") as NetworkManager).create(UserService::class.java)
  }

  companion object {
    fun start(ctx: Context) {
      val intent = Intent(ctx, GuideActivity::class.java)
      ctx.startActivity(intent)
    }

  }
}
