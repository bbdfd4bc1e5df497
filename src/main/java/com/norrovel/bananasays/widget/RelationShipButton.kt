/*
 * Shows a follow-style button whose text, colours and background follow the relationship to one
 * user, and sends a follow or unfollow request when tapped. bindRelation records the user and
 * relationship and paints the button. A tap either opens profile editing or calls the user
 * service, whose response repaints the button through bindRelation and is passed to the change
 * listener. The style is read only while painting, so setCurrentStyle must come before
 * bindRelation.
 */
package com.norrovel.bananasays.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.module.personal.modify.ProfileUpdateActivity
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto.EnumRelationShip
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.reactivex.disposables.Disposable

class RelationShipButton : AppCompatButton {

  companion object {
    private const val STYLE_DEFAULT = 0
    private const val STYLE_OUTLINE = 1

    /**
     * Lets callers pass the outline value to setCurrentStyle while the constant itself stays
     * private.
     */
    fun getOutlineStyle():Int{
      return STYLE_OUTLINE
    }
  }

  private lateinit var currentShip: EnumRelationShip
  private var targetUserId = 0

  /**
   * In the outline style every listed relationship uses white text on bg_social_statue, which
   * MYSELF uses in both styles.
   */
  private var style = STYLE_DEFAULT

  /**
   * Created on first use, so the network manager is looked up only when a follow request is sent.
   */
  private val userService by lazy {
    getService<NetworkManager>(context, "NetworkManager").create(
      UserService::class.java)
  }

  /**
   * Holds only the latest request's subscription; a new tap replaces it.
   */
  private var followDisposable: Disposable? = null

  /**
   * Receives the user id and the relationship returned by the server after each successful
   * request.
   */
  private var changeListener: ((Int, EnumRelationShip) -> Unit)? = null

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
    defStyleAttr) {
    gravity = Gravity.CENTER
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_most_small))
  }

  fun bindRelation(userId: Int, ship: EnumRelationShip) {
    currentShip = ship
    // The listener reads currentShip when tapped, not this call's argument, so a later rebind
    // changes what a tap does. It is installed even for relationships the when below does not
    // handle.
    setOnClickListener {
      toggleFollow(currentShip)
    }
    targetUserId = userId

    val background: Drawable
    // Values not listed reach else and return before text or background change, though the click
    // listener and target id are already updated.
    when (currentShip) {
      EnumRelationShip.MYSELF -> {
        text = "编辑资料"
        setTextColor(ContextCompat.getColor(context, R.color.white))
        background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
      }
      EnumRelationShip.MYFOLLOWING -> {
        text = "已关注"
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
          val draw = GradientDrawable()
          draw.setColor(ContextCompat.getColor(context, R.color.undefined_F3F4F5))
          // 60 × 0.25 = 15 px, the same radius the FRIEND branch gives as 15f.
          draw.cornerRadius = 60f * 0.25f
          background = draw
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      EnumRelationShip.BLOCKED -> {
        text = "被拉黑"
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
          val draw = GradientDrawable()
          draw.setColor(ContextCompat.getColor(context, R.color.undefined_F3F4F5))
          draw.cornerRadius = 60f * 0.25f
          background = draw
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      EnumRelationShip.BLOCKING -> {
        text = "已拉黑"
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
          val draw = GradientDrawable()
          draw.setColor(ContextCompat.getColor(context, R.color.undefined_F3F4F5))
          draw.cornerRadius = 60f * 0.25f
          background = draw
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      EnumRelationShip.MYFANS -> {
        text = "关注"
        // MYFANS and NOBODY look the same: the filled follow background in the default style.
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_fill_follow)!!
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      EnumRelationShip.FRIEND -> {
        text = "相互关注"
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.bg_unlock))
          val draw = GradientDrawable()
          draw.setColor(ContextCompat.getColor(context, R.color.undefined_F3F4F5))
          draw.cornerRadius = 15f
          background = draw
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      EnumRelationShip.NOBODY -> {
        text = "关注"
        if (style == STYLE_DEFAULT) {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_fill_follow)!!
        } else {
          setTextColor(ContextCompat.getColor(context, R.color.white))
          background = ContextCompat.getDrawable(context, R.drawable.bg_social_statue)!!
        }
      }
      else -> {

        return
      }
    }
    setBackground(background)
  }

  private fun toggleFollow(ship: EnumRelationShip) {
    // MYSELF sends no request; it opens the profile editor instead.
    if (ship == EnumRelationShip.MYSELF) {
      ProfileUpdateActivity.start(context)
    } else {
      // relationship numbers 3 and 4 send an unfollow request, all others a follow request
      val status = ship.number == 4 || ship.number == 3
      val builder = MeProto.FollowingUserRequest.newBuilder()
          .setFollowuid(targetUserId)
          .setIsFollowing(!status)
      // Captured so a response arriving after the button was rebound to another user does not
      // repaint it with the old user's relationship; the listener is still told about the old
      // user.
      val requestUserId = targetUserId
      followDisposable = this@RelationShipButton.userService.followUser(builder.build())
          .compose(RxSchedulers.getObservableTransformer<MeProto.FollowingUserResponse>())
          .subscribe({ x: MeProto.FollowingUserResponse ->
            if (requestUserId == this@RelationShipButton.targetUserId) {
              this@RelationShipButton.bindRelation(requestUserId, x.relationship)
            }
            changeListener?.invoke(requestUserId, x.relationship)
          }, { it.printStackTrace() })
    }
  }

  fun getCurrentStyle(): Int {
    return style
  }

  /**
   * Disposing stops the pending request's callbacks from touching this view; an INVISIBLE window
   * leaves the request running.
   */
  override fun onWindowVisibilityChanged(visibility: Int) {
    super.onWindowVisibilityChanged(visibility)
    if (visibility == View.GONE) {
      followDisposable?.dispose()
    }
  }

  /**
   * Does not repaint; bindRelation must run again for the new style to show.
   */
  fun setCurrentStyle(f: Int) {
    this.style = f
  }

  fun setOnChangeRelationShipListener(listener: (Int, EnumRelationShip) -> Unit) {
    changeListener = listener
  }

}
