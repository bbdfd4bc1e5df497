/*
 * Shows the confirm code page of the phone login flow. It binds the shared LoginModel into the
 * layout, mirrors model.countdown onto the get-code button, and asks for a code on throttled taps.
 * When the watched text reaches the required length, it submits the login on its own. model must
 * be assigned before initVariables runs, which the host activity does when it builds its pages.
 */
package com.norrovel.bananasays.module.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.VerifyCodeBinding
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.utilities.ThrottledClickListener
import io.github.evnevan.android.core.BaseBindingFragment

class LoginByPhoneConfirmCodeFragment : BaseBindingFragment<VerifyCodeBinding>() {
    /**
     * lateinit: reading it before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var model: LoginModel

    override fun getResId(): Int = R.layout.fragment_login_by_phone_input_confirm_code

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        dataBinding.setLoginModel(model)

        model.countdown.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
                val seconds = model.countdown.get()
                // -1 is the idle state: the button is enabled and shows the request text. Any
                // other value disables it and shows the seconds through the format string, for
                // example 42 formats as that count.
                if (seconds == -1) {
                    dataBinding.btnGetConfirmCode.isEnabled = true
                    dataBinding.btnGetConfirmCode.setBackgroundResource(R.drawable.shape_ffd21f_25dp)
                    dataBinding.btnGetConfirmCode.text = getString(R.string.str_require_confirm_code)
                } else {
                    dataBinding.btnGetConfirmCode.isEnabled = false
                    dataBinding.btnGetConfirmCode.setBackgroundResource(R.drawable.shape_aaaaaa_25dp)
                    dataBinding.btnGetConfirmCode.text = getString(R.string.str_format_count_down, seconds)
                }
            }
        })

        dataBinding.btnGetConfirmCode.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                // With isUserInit set, the tap goes to checkAgreement; otherwise it goes to
                // sendSecurityCode. Both get empty callbacks, so the button's state changes only
                // through countdown.
                if (model.isUserInit) {
                    model.checkAgreement {

                    }
                } else {
                    model.sendSecurityCode {}
                }
            }
        })

        dataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                // && binds tighter than ||, so this reads (isUserInit and valid phone and length
                // 4) or (not isUserInit and valid phone and length 6). Example: not isUserInit,
                // valid phone, sixth character typed, so the login is submitted.
                if (model.isUserInit && model.isPhoneValid()
                        && content.length == 4
                        || !model.isUserInit && model.isPhoneValid()
                        && content.length == 6) {
                    model.submitLogin()
                    // The loading dialog goes up right after submitting, on the fragment manager
                    // that hosts this fragment.
                    LoadingDialog.controller.showLoading(requireFragmentManager())
                }
            }
        })

    }
}
