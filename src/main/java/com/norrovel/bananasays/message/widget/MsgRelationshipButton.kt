/*
 * Shows the follow relationship with one user as a styled button and lets a tap toggle it over the
 * network. bindRelationship stores the user id and relationship, then sets the label, colours and
 * background and installs the click handler. A click builds a follow request from the stored state
 * and sends it through the UserApi service. On success the returned relationship is bound again
 * and reported to the listener. At most one request is kept, and it is dropped when the window
 * becomes GONE. bindRelationship must run before any click, because the click reads the lateinit
 * relationship.
 */
package com.norrovel.bananasays.message.widget

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.data.api.UserApi
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto

import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.reactivex.disposables.Disposable

class MsgRelationshipButton : AppCompatButton {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_most_small))
    }

    /**
     * On first use, which is the first click that sends a request, it is looked up from the
     * application's service registry under the key NetworkManager.
     */
    private val userService by lazy {
        (getService(context.applicationContext as Application,
            "NetworkManager"
        ) as NetworkManager).create(UserApi::class.java)
    }

    /**
     * Gets the id of the request's user and the relationship the server returned, after the button
     * itself has been rebound.
     */
    private var relationshipListener:((Int, UserInfoProto.EnumRelationShip) -> Unit)? = null

    private var disposable: Disposable? = null

    private lateinit var currentShip:UserInfoProto.EnumRelationShip
    private var userId:Int = 0

    /**
     * Can be called again on the same view, for example when it is reused for another user. Each
     * call resets the click handler, which also makes the view clickable again, so the MYSELF
     * branch turns clickability off afterwards.
     */
    fun bindRelationship(userId:Int, ship:UserInfoProto.EnumRelationShip) {
        this.currentShip = ship
        setOnClickListener {
            sendFollowRequest(currentShip)
        }
        this.userId = userId
        when(currentShip) {
            UserInfoProto.EnumRelationShip.NOBODY,
            UserInfoProto.EnumRelationShip.MYFANS -> {
                text = "关注"
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundResource(R.drawable.bg_fill_follow)
            }
            UserInfoProto.EnumRelationShip.MYSELF -> {
                text = "自己"
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundResource(R.drawable.bg_fill_follow)
                isClickable = false
            }
            UserInfoProto.EnumRelationShip.MYFOLLOWING,
            UserInfoProto.EnumRelationShip.FRIEND,
            UserInfoProto.EnumRelationShip.BLOCKED,
            UserInfoProto.EnumRelationShip.BLOCKING -> {
                when (currentShip) {
                    UserInfoProto.EnumRelationShip.MYFOLLOWING -> {
                        text = "已关注"
                        setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
                    }
                    UserInfoProto.EnumRelationShip.FRIEND -> {
                        text = "相互关注"
                        setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
                    }
                    UserInfoProto.EnumRelationShip.BLOCKED ->{
                        text = "已拉黑"
                        setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
                    }
                    UserInfoProto.EnumRelationShip.BLOCKING -> {
                        text = "被拉黑"
                        setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
                    }
                    else -> {}
                }

                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(context, R.color.undefined_F3F4F5))
                // This is 15 dp in pixels, so at density 3.0 the corner radius is 45 px.
                drawable.cornerRadius = 15 * resources.displayMetrics.density
                background = drawable
            }
            else -> {}
        }
    }

    private fun sendFollowRequest(currentShip:UserInfoProto.EnumRelationShip) {
        // A relationship whose enum number is 3 or 4 sends isFollowing false. Every other
        // relationship, blocked ones included, sends true.
        val isFollowing = currentShip.number == 4
                || currentShip.number == 3
        val request = MeProto.FollowingUserRequest.newBuilder()
            .setFollowuid(userId)
            .setIsFollowing(!isFollowing)
            .build()
        // Only the latest subscription is kept. A second click before the first completes
        // cancels the earlier one.
        disposable?.dispose()
        val requestUserId = userId
        disposable = userService.followUser(request)
            .compose(RxSchedulers.getObservableTransformer())
            .subscribe({
                // The server's relationship becomes the new state, so the next click toggles from
                // what the server returned; a button rebound to another user keeps that user's.
                if (requestUserId == userId) {
                    bindRelationship(requestUserId,it.relationship)
                }
                relationshipListener?.invoke(requestUserId,it.relationship)
            },{
                // Failures are only printed, so the button keeps its current text and state and
                // the same click can be retried.
                it.printStackTrace()
            })
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Only GONE cancels the request. With INVISIBLE the request keeps running, so its result
        // still rebinds the button.
        if (visibility == View.GONE) {
            disposable?.dispose()
        }
    }

    fun setOnChangeRelationShipListener(listener:(Int, UserInfoProto.EnumRelationShip) -> Unit) {
        this.relationshipListener = listener
    }
}
