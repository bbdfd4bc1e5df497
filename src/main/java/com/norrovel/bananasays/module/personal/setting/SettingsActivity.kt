/*
 * Hosts the settings screen: a title bar with a back button above a frame that shows
 * SettingsFragment, plus a SettingModel scoped to this activity and created on first use. Other
 * screens open it through start, and initVariables installs the first fragment.
 */
package com.norrovel.bananasays.module.personal.setting

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.libui.widget.TitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.LifecycleViewModelFactory

@StatusColor(
        isTrans = true,
        isDarkMode = true,
        isFitSystem = false,
        value = R.color.white,
        navigationBarColor = R.color.white
)
class SettingsActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    companion object {
        /**
         * Launches the screen with no extras, since nothing here reads the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    override val resId: Int = R.layout.activity_settings

    /**
     * ViewModelProviders ties the model to this activity's store, so repeated reads return the
     * same SettingModel while the activity lives; the factory passes the activity in as the
     * lifecycle owner.
     */
    val settingModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(SettingModel::class.java)
    }
    private var currentFragment: Fragment? = null

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.applyStatusBarPadding()

        // Passing false keeps the first fragment off the back stack, so a back press finishes the
        // activity instead of leaving an empty frame.
        showFragment(SettingsFragment.newInstance(), false)

        titleBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * replace swaps out whatever frameLayout holds; commit only schedules the transaction, so the
     * fragment is not yet attached when currentFragment is set.
     */
    private fun showFragment(fragment: Fragment, isAddToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (isAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()

        currentFragment = fragment
    }
}
