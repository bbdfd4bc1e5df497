/*
 * Handles callbacks from the push SDK's MessageReceiver, and most of them only log. onMessage
 * parses the message content as JSON and posts a notification. Its large icon is loaded off the
 * main thread by BitmapLoader, with the launcher icon as fallback. Tapping it opens
 * ArticleDetailsActivity with openPage as the data URI. The opened and no-action click callbacks
 * route the extraMap's openPage: numbers 1 to 5 open a MainActivity tab, and any other non-null
 * text opens an article.
 */
package com.norrovel.bananasays.module.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.common.util.JSONUtils
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.MainActivity
import com.norrovel.bananasays.module.detail.ArticleDetailsActivity
import com.orhanobut.logger.Logger
import com.squareup.picasso.Picasso
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class PushMessageReceiver : MessageReceiver {

  /**
   * Holds the image-load subscription so the consumer can dispose it after posting; each new
   * message overwrites it.
   */
  private var pendingNotification: Disposable? = null

  constructor() : super() {}

  /**
   * 推送通知的回调方法
   */
  public override fun onNotification(context: Context?, title: String?, summary: String?,
      extraMap: Map<String, String>?) {
    Logger.d(
      ("onNotification, title: " + title + ", summary: " + summary
          + ", extraMap:" + extraMap)
    )
  }

  /**
   * 推送消息的回调方法
   */
  public override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
    // The !! makes a null message throw before the try block, which catches only JSONException.
    Logger.d(
      ("onMessage, messageId: " + cPushMessage!!.messageId + ", title: " + cPushMessage.title
          + ", content:" + cPushMessage.content) + "traceInfo : " + cPushMessage.traceInfo
    )
    try {
      val jsonObject = JSONObject(cPushMessage.content)

      // optString returns a value even for missing keys, so only content that is not valid JSON
      // reaches the catch.
      val imageUrl = jsonObject.optString("imageurl")
      val openPage = jsonObject.optString("openPage")
      val content = jsonObject.optString("content")

      /**
       * 获取推送标题
       */
      val title = cPushMessage.title
      // The message object's hashCode becomes the notification id, so separate messages get
      // separate notification slots unless their hashes match.
      showNotification(context, imageUrl, title, content, openPage, cPushMessage.hashCode())
    } catch (e: JSONException) {
      Logger.d(Log.getStackTraceString(e))
    }

  }

  /**
   * 通知打开回调
   */
  public override fun onNotificationOpened(context: Context, title: String?, summary: String?,
      extraMap: String) {
    Logger.d(
      ("onNotificationOpened, title: " + title + ", summary: " + summary
          + ", extraMap:" + extraMap)
    )

    handleNotificationPayload(context, extraMap)
  }

  /**
   * 无动作通知点击回调
   */
  protected override fun onNotificationClickedWithNoAction(
    context: Context, title: String?,
    summary: String?, extraMap: String
  ) {
    Logger.d(
      ("onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary
          + ", extraMap:" + extraMap)
    )

    handleNotificationPayload(context, extraMap)
  }

  protected override fun onNotificationReceivedInApp(
    context: Context?, title: String?, summary: String?,
    extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?
  ) {
    Logger.d(
      ("onNotificationReceivedInApp, title: " + title + ", summary: " + summary
          + ", extraMap:" + extraMap + ", openType:" + openType
          + ", openActivity:" + openActivity + ", openUrl:" + openUrl)
    )
  }

  /**
   * 通知删除回调
   */
  protected override fun onNotificationRemoved(context: Context?, messageId: String?) {
    Logger.d("onNotificationRemoved")
  }

  /**
   * extraMap is parsed before the try, so invalid JSON throws out of this method. Integer.valueOf
   * throws for non-numeric or null openPage, and control then moves to the catch. Example: "3"
   * opens tab 0, "7" matches no branch and only logs, and a non-numeric value opens
   * ArticleDetailsActivity with that value as its data.
   */
  private fun handleNotificationPayload(context: Context, extraMap: String) {
    val jsonObject = JSONObject(extraMap)
    val aliyunParams = JSONUtils.toMap(jsonObject)
    try {
      val openPageString = aliyunParams["openPage"]
      val openPage = Integer.valueOf(openPageString)
      when (openPage) {
        1 -> {
          MainActivity.start(context,1)
        }
        2 -> {
          MainActivity.start(context,2)
        }
        3 -> {
          MainActivity.start(context,0)
        }
        4 -> {
          MainActivity.start(context,4)
        }
        5 -> {
          MainActivity.start(context,3)
        }
      }
      Logger.d("openContentPage : $openPage")
    } catch (e: Exception) {
      // openPage is not a page number: open it as an article link
      val articleId = aliyunParams["openPage"]
      // A missing openPage key leaves nothing to open, so the error is just logged.
      if (articleId == null) {
        Logger.d(Log.getStackTraceString(e))
        return
      }

      val intent = Intent(context, ArticleDetailsActivity::class.java)
      // NEW_TASK lets startActivity work from a context that may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.data = Uri.parse(articleId)
      context.startActivity(intent)
      Logger.d(Log.getStackTraceString(e))
    }

  }

  private fun showNotification(
    context: Context?, imageUrl: String, title: String, content: String, openPage: String,
    uniqueId: Int
  ) {
    // BitmapLoader runs on the scheduler chosen by the RxSchedulers transformer. The consumer
    // builds and posts the notification when the bitmap arrives, and ErrorLogger logs any error.
    this.pendingNotification = Observable.create(BitmapLoader(context, imageUrl))
      .compose(RxSchedulers.getObservableTransformer<Bitmap>())
      .subscribe(object : Consumer<Any> {
        override fun accept(o: Any) {
          showBitmapNotification((o as Bitmap))
        }

        private fun showBitmapNotification(bitmap: Bitmap) {
          // The same channel id "1" is passed to the builder and to setChannelId; context!! throws
          // if the SDK supplied null.
          val builder = NotificationCompat.Builder(context!!, "1")
            .setSmallIcon(R.mipmap.ic_small_icon)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(content)
            .setColor(ContextCompat.getColor(context, R.color.mainColor))
            .setAutoCancel(true)
            .setChannelId("1")

          val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

          // API 24 and above gets PRIORITY_HIGH, and older versions get PRIORITY_MAX.
          builder.setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            NotificationCompat.PRIORITY_HIGH
          else
            NotificationCompat.PRIORITY_MAX)

          val intent = Intent(context, ArticleDetailsActivity::class.java)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.data = Uri.parse(openPage)

          // Request code 3 is fixed, and FLAG_UPDATE_CURRENT updates a matching existing
          // PendingIntent instead of creating another.
          val pendingIntent =
            PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
          builder.setContentIntent(pendingIntent)
          Logger.d("notify notification")
          notificationManager.notify(uniqueId, builder.build())

          // Disposes whatever subscription the field holds once the notification has been posted.
          if (pendingNotification != null) {
            pendingNotification!!.dispose()
          }
        }
      }, ErrorLogger.INSTANCE)
  }

  private class BitmapLoader(private val context: Context?, private val imageUrl: String) :
    ObservableOnSubscribe<Bitmap> {
    /**
     * Picasso's get() loads synchronously, so this must run off the main thread. An IO failure or
     * invalid argument falls back to the launcher icon, so exactly one bitmap is emitted before
     * completion.
     */
    override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
      var bitmap: Bitmap
      bitmap = try {
        Picasso.with(context).load(imageUrl)
          .get()
      } catch (ex: IOException) {
        // fall back to the launcher icon when the image cannot be loaded
        val fallback = BitmapFactory.decodeResource(context!!.resources, R.mipmap.ic_launcher)
        Logger.d(Log.getStackTraceString(ex))
        fallback
      } catch (ex: IllegalArgumentException) {
        Logger.d(Log.getStackTraceString(ex))
        BitmapFactory.decodeResource(context!!.resources, R.mipmap.ic_launcher)
      }

      emitter.onNext(bitmap)
      emitter.onComplete()
    }
  }

  /**
   * Used as the error consumer: it casts the value to Throwable and logs its stack trace.
   */
  private class ErrorLogger : Consumer<Any> {
    override fun accept(o: Any) {
      logError(( o as Throwable))
    }

    private fun logError(throwable: Throwable) {
      Logger.d(Log.getStackTraceString(throwable))
    }

    companion object {
     val INSTANCE = ErrorLogger()
    }
  }

  /**
   * The "openPage" values that open a home tab, named by the tab: 1 opens tab 1, 2 tab 2, 3 tab 0,
   * 4 tab 4 and 5 tab 3, as handleNotificationPayload maps them.
   */
  companion object {
    const val openPageTab0 = 3
    const val openPageTab1 = 1
    const val openPageTab2 = 2
    const val openPageTab3 = 5
    const val openPageTab4 = 4
  }
}
