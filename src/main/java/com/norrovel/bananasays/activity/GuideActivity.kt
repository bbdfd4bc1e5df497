/*
 * Guides a new user through onboarding steps, one fragment at a time in content_layout, and then
 * asks the server whether initialization is finished. Each call to showNextStep advances stepIndex
 * and picks a step: gender first, tags second, and after those the server check. The gender step
 * is skipped when the stored user already has a gender. When the check succeeds, the locally
 * stored user is marked initialized, MainActivity opens and this activity finishes.
 */
package com.norrovel.bananasays.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.norrovel.bananasays.R
import com.norrovel.bananasays.step.StepView
import com.norrovel.bananasays.data.net.UserNetFactory
import com.norrovel.bananasays.data.net.UserService
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.util.ResultHandler
import com.norrovel.bananasays.module.MainActivity
import com.norrovel.bananasays.module.guide.GenderFragment
import com.norrovel.bananasays.module.guide.TagFragment
import com.norrovel.proto.ErrorCodeProto

class GuideActivity : BaseActivity(), StepView {

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, GuideActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    /**
     * Starts at 0 and is pre-incremented on every showNextStep call, so the first call from
     * onCreate shows step 1.
     */
    private var stepIndex = 0
    /**
     * Both fragments are created once per activity instance and reused if their step is shown
     * again.
     */
    private val genderFragment = GenderFragment::class.java.newInstance()
    private val tagFragment = TagFragment::class.java.newInstance()

    private val totalSteps = 2

    private val userRepository = UserRepository.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        showNextStep()
    }

    override fun showNextStep() {
        ++stepIndex

        val user = userRepository.getUser()
        val fragment = when (stepIndex) {
            1 -> {
                // gender already chosen: skip this step
                if (user.gender > 0) {
                    showNextStep()
                    return
                }
                genderFragment
            }
            2 -> {
                tagFragment
            }
            else -> {
                // Reached when stepIndex is 3 or more, so any further showNextStep call repeats
                // the server check.
                checkInitialization()
                return
            }
        }

        showFragment(fragment)
    }

    //判断是否初始化完毕
    private fun checkInitialization() {
        // filter drops responses that ResultCheckPredicate rejects, so they produce no navigation
        // and no message. Anything thrown inside the success lambda goes to ErrorConsumer, which
        // toasts the message and hides the loading dialog. DismissAction hides the dialog on
        // normal completion.
        ResultHandler.handleResult(UserNetFactory.get(UserService::class.java).checkInitializationState())
                .compose(bindObservableLifeCycle())
                .filter(ResultCheckPredicate)
                .subscribe({
                    if (it.result.errcode != ErrorCodeProto.EnumErrorCode.Success) {
                        throw Throwable(it.result.errmsg)
                    }
                    // The stored user is read again here instead of reusing the one from
                    // showNextStep. Setting initialized and saving it before navigation makes the
                    // flag persist after this activity finishes.
                    val user = UserRepository.getInstance().getUser()
                    user.initialized = true
                    userRepository.saveUser(user)
                    MainActivity.start(this)
                    finish()
                }, ErrorConsumer, DismissAction)
    }

    /**
     * replace removes whatever fragment content_layout currently holds, so only the current step
     * stays attached.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_layout, fragment)
                .commit()
    }
}
