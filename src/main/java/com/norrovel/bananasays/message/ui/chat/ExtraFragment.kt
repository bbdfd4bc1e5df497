/*
 * Gives the base binding fragment msg_fragment_extra as its layout, and initVariables sets up
 * nothing after that.
 */
package com.norrovel.bananasays.message.ui.chat

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import com.norrovel.bananasays.message.R
import io.github.evnevan.android.core.BaseBindingFragment

class ExtraFragment : BaseBindingFragment<ViewDataBinding>() {

    private val resId = R.layout.msg_fragment_extra

    override fun getResId(): Int = resId

    override fun initVariables(container: View, savedInstanceState: Bundle?) {

    }

}
