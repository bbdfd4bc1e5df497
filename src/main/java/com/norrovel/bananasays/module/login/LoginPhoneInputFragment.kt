/*
 * Runs the first step of phone login: it binds a LoginModel to the layout, builds a consent line
 * with two tappable links, and enables the get-code button only while the model holds a non-empty
 * phone number. When the button is tapped, the number is checked and the model records whether an
 * SMS is needed. The fragment then either sends a code and advances the host activity in that
 * callback, or advances at once. The WeChat and QQ icons first check that the app is installed,
 * then show a loading dialog and pass the activity to the model. `model` must be assigned before
 * `initVariables` runs, and the host must be a LoginByPhoneActivity.
 */
package com.norrovel.bananasays.module.login

import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.LoginBinding
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.utilities.ThrottledClickListener
import com.norrovel.libconnect.AppInstallChecker
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.utilities.ToastUtils
import java.lang.ref.WeakReference

class LoginPhoneInputFragment : BaseBindingFragment<LoginBinding>() {

    /**
     * Set from outside before `initVariables`; both the click handler and the text watcher read
     * it, so any access before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var model: LoginModel

    override
    fun getResId(): Int {
        return layoutId
    }

    private val layoutId = R.layout.fragment_login_by_phone_input

    /**
     * One watcher per fragment, attached to the phone field in `initVariables`.
     */
    private val textWatcher = ConfirmButtonWatcher()

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        dataBinding.loginModel = model
        // Without LinkMovementMethod the ClickableSpans would draw but not react to taps; the
        // transparent highlight removes the tap background.
        dataBinding.tvContract.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvContract.highlightColor = ContextCompat.getColor(applicationContext, android.R.color.transparent)
        // Each clickable span carries the title for the browser screen and the string resource
        // that formats its address.
        val spanBuilder = SpanUtils(applicationContext)
                .append("登录注册即视为同意")
                .append("《橙子谈用户协议》")
                .setClickSpan(LinkClickableSpan(applicationContext, "橙子谈用户协议", R.string.str_format_url_terms))
                .append("和")
                .append("《橙子谈隐私权限》")
                .setClickSpan(LinkClickableSpan(applicationContext, "橙子谈隐私权限", R.string.str_format_url_privacy))
        dataBinding.tvContract.setText(spanBuilder.create())

        dataBinding.etPhone.addTextChangedListener(textWatcher)

        dataBinding.btnGetConfirmCode.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                // A number that fails the check never reaches the SMS flag or the network; the
                // user only gets a toast.
                val check = model.isPhoneValid()
                if (check) {
                    val phone = model.phone.get()
                    // an empty number or one starting with "899" is marked false
                    model.markSmsRequired(!phone.isNullOrEmpty() && !phone!!.startsWith("899"))
                    if (model.needSendSms()) {
                        model.sendSecurityCode {
                            // The cast assumes the host is LoginByPhoneActivity; any other host
                            // throws ClassCastException.
                            val loginActivity = activity as LoginByPhoneActivity
                            loginActivity.onNext()
                        }
                    } else {
                        val loginActivity = activity as LoginByPhoneActivity
                        loginActivity.onNext()
                    }
                } else {
                    ToastUtils.show("输入的手机号不合法")
                }
            }
        })

        dataBinding.ivWeChat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The install check comes before the dialog, so no loading dialog is left open
                // when the app is missing.
                if (!AppInstallChecker.isWeChatInstalled(requireContext())) {
                    ToastUtils.show("未安装微信")
                    return
                }
                LoadingDialog.showLoadingCancelable(requireFragmentManager(), false)
                // The WeakReference lets the model hold the activity without keeping it alive
                // after it is destroyed.
                model.loginWithWechat(WeakReference(requireActivity()))
            }
        })

        dataBinding.ivQQ.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!AppInstallChecker.isQQInstalled(requireContext())) {
                    ToastUtils.show("未安装QQ")
                    return
                }
                LoadingDialog.showLoadingCancelable(requireFragmentManager(), false)
                model.loginWithQq(WeakReference(requireActivity()))
            }
        })
    }

    inner class ConfirmButtonWatcher() : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * State is taken from `model.phone`, not from `s`. For example, null or "" gives the grey
         * background and a disabled button, while "1" gives the yellow one and enables it.
         */
        override fun afterTextChanged(s: Editable?) {
            val phone = model.phone.get()
            if (phone.isNullOrEmpty()) {
                dataBinding.btnGetConfirmCode.setBackgroundResource(R.drawable.shape_aaaaaa_25dp)
                dataBinding.btnGetConfirmCode.isEnabled = false
            } else {
                dataBinding.btnGetConfirmCode.setBackgroundResource(R.drawable.shape_ffd21f_25dp)
                dataBinding.btnGetConfirmCode.isEnabled = true
            }
        }

    }

    /**
     * Uses the context it was given to start the browser; the fragment passes the application
     * context.
     */
    class LinkClickableSpan(private val context: Context, private val content: String, @StringRes private val stringResId: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            // The base address is the format argument of `stringResId`, so the resource decides
            // the final path, and `content` becomes the page title.
            context.startActivity(BrowserActivity.newIntent(context, content, context.getString(stringResId, "https://webapp.service.example/")))
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the default link paint, then overrides only the colour and drops the
            // underline.
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.blue_517eaf)
            ds.isUnderlineText = false
        }
    }
}
