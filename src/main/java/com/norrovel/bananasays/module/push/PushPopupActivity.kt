package com.norrovel.bananasays.module.push

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.orhanobut.logger.Logger
import com.norrovel.bananasays.module.MainActivity

class PushPopupActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(title: String, summary: String, extMap: MutableMap<String, String>) {
        // Without an "openPage" extra no page is opened, but the popup still finishes.
        extMap["openPage"]?.apply {
            // A non-numeric value throws NumberFormatException here.
            val intPage = Integer.parseInt(this)
            val openPage1 = PushMessageReceiver.openPageTab1
            val openPage2 = PushMessageReceiver.openPageTab2
            val openPage3 = PushMessageReceiver.openPageTab0
            val openPage4 = PushMessageReceiver.openPageTab4
            val openPage5 = PushMessageReceiver.openPageTab3

            // The constants map onto tab indexes out of name order, e.g. openPageTab3 opens tab 3
            // via openPage5; a value matching none opens nothing.
            if (intPage == openPage1){
                MainActivity.start(this@PushPopupActivity, 1)
            } else if (intPage == openPage2) {
                MainActivity.start(this@PushPopupActivity, 2)
            } else if (intPage == openPage3) {
                MainActivity.start(this@PushPopupActivity, 0)
            } else if (intPage == openPage4) {
                MainActivity.start(this@PushPopupActivity, 4)
            } else if(intPage == openPage5) {
                MainActivity.start(this@PushPopupActivity, 3)
            }
        }

        finish()
        Logger.d("onSysNoticeOpened, title: $title, content: $summary, extMap: $extMap")
    }
}
