/*
 * A started service owns a floating call view, fades it in on every start command and fades it out
 * on destroy. Clicking the view opens VoiceChatActivity with the incoming-call flag and the from
 * and to user ids read from the shared VoiceChatManager, then hides the view. A time listener
 * registered on that manager writes the elapsed call time into the view's tvCountTime text.
 */
package com.norrovel.bananasays.message.widget.floating

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.chat.VoiceChatActivity
import com.norrovel.bananasays.message.ui.chat.VoiceChatManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FloatingService : Service() {

  /**
   * Created in onCreate; onStartCommand and onDestroy both rely on it.
   */
  private lateinit var floatingView: FloatingCallView2

  private var isComingCall = false

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onCreate() {
    super.onCreate()
    floatingView = FloatingCallView2(this)
    floatingView.setOnClickListener {
      val intent = Intent(this, VoiceChatActivity::class.java)
      // NEW_TASK is required when an activity is started from a Service context.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      val chatManager = VoiceChatManager.getInstance(floatingView.context.applicationContext)
      intent.putExtra("isComingCall", chatManager.isInComingCall)
      intent.putExtra("from", chatManager.fromChatUserId)
      intent.putExtra("to", chatManager.toChatUserId)
      startActivity(intent)
      floatingView.hide()
    }

    val hhmmssFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINESE).apply {
      // The GMT zone makes a millisecond duration format as elapsed time, with no local offset.
      timeZone = TimeZone.getTimeZone("GMT+00:00")
    }
    val mmssFormat = SimpleDateFormat("mm:ss", Locale.CHINESE).apply {
      timeZone = TimeZone.getTimeZone("GMT+00:00")
    }
    VoiceChatManager.getInstance(applicationContext).addOnUpdateTimeListener {
      // The hour count picks the format: 3,725,000 ms gives 1, so HH:mm:ss shows 01:02:05; 125,000
      // ms gives 0, so mm:ss shows 02:05.
      floatingView.findViewById<TextView>(R.id.tvCountTime).text = if ((it / 1000 / 60 / 60) > 0) {
        hhmmssFormat
      } else {
        mmssFormat
      }.format(it)
    }
  }

  override fun onDestroy() {
    floatingView.hide()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A null intent falls back to false.
    this.isComingCall = intent?.getBooleanExtra("isComingCall", false) ?: false
    floatingView.show()
    return super.onStartCommand(intent, flags, startId)
  }
}
