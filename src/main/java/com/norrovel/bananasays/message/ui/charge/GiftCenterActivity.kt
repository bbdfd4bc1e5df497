/*
 * Shows a balance figure above two CoinOrderListFragment pages for the GAIN and PAY pay types, and
 * opens BillListActivity from the title bar's right button. initVariables wires the tabs, button
 * and pager adapter, then picks the opening page from the POSITION extra. Finally it requests the
 * charm value through a lazily built ChargeApi, composes that request with
 * observableBindLifecycleWithSwitchSchedule, and writes the result into the balance text.
 */
package com.norrovel.bananasays.message.ui.charge

import android.app.Application
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.libui.widget.TextTabLayout
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.ChargeProto
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver

@StatusColor(isDarkMode = true, isTrans = false, isFitSystem = true)
class GiftCenterActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    val tvUCurrencyBalance: TextView by ViewFinderDelegate(R.id.tvUCurrencyBalance)
    val tabLayout: TextTabLayout by ViewFinderDelegate(R.id.tabLayout)
    val viewPager: ViewPager by ViewFinderDelegate(R.id.viewPager)
    val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)
    override val resId: Int
        get() = R.layout.msg_activity_gift_center

    /**
     * This is built on first use: it looks up the service registered as NetworkManager on the
     * Application and asks it for a ChargeApi implementation.
     */
    private val chargeService by lazy { (applicationContext as Application).getService<NetworkManager>("NetworkManager").create<ChargeApi>(ChargeApi::class.java) }

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.white)

        tabLayout.setTexts(arrayListOf("收到", "送出"))

        tabLayout.setupWithViewPager(viewPager)

        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@GiftCenterActivity, BillListActivity::class.java)
                startActivity(intent)
            }

        })

        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Position 0 lists GAIN orders and position 1 lists PAY orders, which matches the
            // received and sent tab texts set above.
            val fragments = arrayListOf(
                    CoinOrderListFragment.newInstance(ChargeProto.EnumPayType.GAIN),
                    CoinOrderListFragment.newInstance(ChargeProto.EnumPayType.PAY)
            )

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // The default of 0 opens the received tab. ViewPager clamps a value outside 0..1 to the
        // nearest existing page.
        viewPager.currentItem = intent.getIntExtra(POSITION, 0)

        val charmValue = chargeService.getCharmValue()

        charmValue.compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<ChargeProto.CharmValueResponse>() {
                    override fun onSuccess(resp: ChargeProto.CharmValueResponse) {
                        // Only onSuccess is overridden here, so this text changes only when a
                        // response arrives.
                        tvUCurrencyBalance.text = resp.charmValue.toString()
                    }
                })
    }

    companion object {
        /**
         * This is the intent extra key that initVariables reads to choose the opening page.
         */
        const val POSITION = "position"
    }
}
