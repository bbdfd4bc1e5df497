/*
 * Draws a user's round avatar with optional badges: a member tag, a gender-specific teacher tag or
 * an official mark. The constructor inflates the layout and hides every badge. displayHead then
 * loads the image and, given a non-null user summary, shows at most one badge.
 */
package com.norrovel.bananasays.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions

class UserHeadView : ConstraintLayout {

  lateinit var ivHead: MiddlewareView
  private lateinit var ivMemberTag: AppCompatImageView
  private lateinit var ivTeacherTag: AppCompatImageView
  private lateinit var ivOfficialMark: AppCompatImageView

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Attaches the inflated children to this view, so the findViewById calls in initViews can find
    // them.
    LayoutInflater.from(context).inflate(R.layout.mix_layuot_user_head, this, true)
    initViews()
    isClickable = true
    isFocusable = true
  }

  private fun initViews() {
    ivHead = findViewById(R.id.ivHead)
    ivMemberTag = findViewById(R.id.ivMemberTag)
    ivTeacherTag = findViewById(R.id.ivTeacherTag)
    ivOfficialMark = findViewById(R.id.ivOfficialMark)

    // Badges start hidden until displayHead decides which one to show.
    ivMemberTag.visibility = View.GONE
    ivTeacherTag.visibility = View.GONE
    ivOfficialMark.visibility = View.GONE
  }

  /**
   * Leaves the official mark as it is.
   */
  fun hideTags() {
    ivTeacherTag.visibility = View.GONE
    ivMemberTag.visibility = View.GONE
  }

  fun displayHead(url: String, ua: UserInfoProto.UserAbstract?) {
    // The `as` cast throws if the lookup returns null or an object of another type.
    val imageLoader = context.getService("ImageLoaderManager") as ImageLoaderManager
    val options = ImageOptions().apply {
      setCircleImage(true)
      setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
      // Half a density-independent pixel, so a screen density of 3.0 gives a 1.5 px border.
      setBorderWidth(context.resources.displayMetrics.density * 0.5f)
      setPlaceHolder(R.drawable.ic_default_user_header)
    }
    imageLoader.load(ivHead, url, options)

    // With a null summary only the image loads, and the avatar and badges keep their current
    // visibility.
    if (ua != null) {
      ivHead.visibility = View.VISIBLE
      ivTeacherTag.visibility = View.GONE
      ivOfficialMark.visibility = View.GONE
      // Checks run in priority order: official mark first, then the teacher tag when anchorflag is
      // 1, then the member tag when memlevel is nonzero.
      if (ua.validstatus == UserInfoProto.EnumUserValid.OFFICIAL_SERVICE) {
        ivMemberTag.visibility = View.GONE
        ivOfficialMark.visibility = View.VISIBLE
      } else if (ua.anchorflag == 1) {
        ivMemberTag.visibility = View.GONE
        ivTeacherTag.visibility = View.VISIBLE

        // Any gender other than MALE or FEMALE gets the unknown icon.
        when (ua.gender) {
          UserInfoProto.EnumGender.MALE -> {
            ivTeacherTag.setImageResource(R.mipmap.icon_teacher_male)
          }
          UserInfoProto.EnumGender.FEMALE -> {
            ivTeacherTag.setImageResource(R.mipmap.icon_teacher_female)
          }
          else -> {
            ivTeacherTag.setImageResource(R.mipmap.icon_teacher_unknow)
          }
        }
      } else if (ua.memlevel == 0) {
        ivMemberTag.visibility = View.GONE
      } else {
        ivMemberTag.visibility = View.VISIBLE
      }
    }
  }
}
