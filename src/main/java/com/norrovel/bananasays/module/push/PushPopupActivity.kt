/*
 * Handles a system notification that the user opened through the push SDK by reading its openPage
 * extra as an integer and starting MainActivity on the matching tab. The popup then finishes
 * itself and logs the notification fields.
 */
package com.norrovel.bananasays.module.push

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.orhanobut.logger.Logger
import com.norrovel.bananasays.module.MainActivity

class PushPopupActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(title: String, summary: String, extMap: MutableMap<String, String>) {
        // If the openPage key is absent, no tab is opened, but the activity still finishes.
        extMap["openPage"]?.apply {
            // A value that is not numeric throws here, before finish is reached.
            val intPage = Integer.parseInt(this)

            // Each constant opens the tab it is named by; a value matching none opens nothing.
            if (intPage == PushMessageReceiver.openPageTab1){
                MainActivity.start(this@PushPopupActivity, 1)
            } else if (intPage == PushMessageReceiver.openPageTab2) {
                MainActivity.start(this@PushPopupActivity, 2)
            } else if (intPage == PushMessageReceiver.openPageTab0) {
                MainActivity.start(this@PushPopupActivity, 0)
            } else if (intPage == PushMessageReceiver.openPageTab4) {
                MainActivity.start(this@PushPopupActivity, 4)
            } else if(intPage == PushMessageReceiver.openPageTab3) {
                MainActivity.start(this@PushPopupActivity, 3)
            }
        }

        // Finishing right after starting MainActivity keeps this popup out of the back stack.
        finish()
        Logger.d("onSysNoticeOpened, title: $title, content: $summary, extMap: $extMap")
    }
}
