/*
 * Shows the header of a community post: an avatar, a name, one badge that combines a gender icon
 * with the age, and a button that can be hidden. The constructor inflates the layout into this
 * view and then looks up the child views, so the lateinit fields are ready before any public
 * method runs. bindUser fills every part from one user entity and hooks the avatar, name and badge
 * to a single listener that opens that user's personal page. setName, setSex and setAge can also
 * be called alone to change one part.
 */
package com.norrovel.bananasays.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.proto.UserInfoProto.EnumGender
import io.github.evnevan.android.widget.TextViewPlus

class PostHeadLayout : ConstraintLayout {

    private lateinit var userHeadView: UserHeadView
    private lateinit var tvName: TextView
    private lateinit var tvSexPlus: TextViewPlus
    private lateinit var btnMoreChose: ImageButton

    constructor(context: Context) : this(context, null)

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.mix_layout_community_head, this, true)
        // Turning off clipping lets children draw outside their own bounds and over this layout's
        // padding instead of being cut at the edges.
        clipChildren = false
        clipToPadding = false

        // Must run after the inflate above, since the child views it looks up exist only once the
        // layout is attached to this view.
        initViews()
    }

    private fun initViews() {
        userHeadView = findViewById(R.id.userHeadView)
        tvName = findViewById(R.id.tvName)
        tvSexPlus = findViewById(R.id.tvSex)
        btnMoreChose = findViewById(R.id.btnMoreChose)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so views constrained to it do not move;
     * turning off clicks stops the hidden button reacting to taps.
     */
    fun hideMoreButton(){
        btnMoreChose.visibility = View.INVISIBLE
        btnMoreChose.isClickable = false
    }

    fun bindUser(user: CommunityUserEntity) {
        userHeadView.displayHead(user.headThumbNailUrl, CommunityUserEntity.copyTo(user))
        setName(user.username)
        // forNumber returns null for a number EnumGender does not know. setSex takes a non-null
        // value, so an unknown number is shown as UNKNOWN.
        setSex(EnumGender.forNumber(user.gender) ?: EnumGender.UNKNOWN)
        setAge(user.age)

        // One listener is shared by the three views, so a tap on the avatar, the name or the badge
        // opens the same page for the user passed to this call.
        val onClickListener = View.OnClickListener {
            PersonalActivity.launch(
                context,
                user.userid,
                userHeadView.ivHead
            )
        }

        tvName.setOnClickListener(
            onClickListener
        )
        userHeadView.setOnClickListener(
                onClickListener
        )
        tvSexPlus.setOnClickListener(
            onClickListener
        )
    }

    /**
     * The age becomes the text of the same badge that setSex decorates, so the badge shows the
     * icon beside the number; for example, age 23 shows "23".
     */
    fun setAge(age: Int) {
        tvSexPlus.text = "$age"
    }

    fun setName(name: String) {
        tvName.text = name
    }

    /**
     * Each branch sets the badge background and puts a square icon on its left; UNKNOWN and any
     * value not listed share the same look.
     */
    fun setSex(sex: EnumGender) {
        val drawable: Drawable?
        when (sex) {
            EnumGender.UNKNOWN -> {
                tvSexPlus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)
                // 8 dp is converted to pixels for this screen; for example, a density of 3.0 gives
                // 24 px, truncated by toInt.
                val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics).toInt()
                // setCompoundDrawables draws the icon at its current bounds, so the bounds are set
                // first; the !! throws if getDrawable returned null.
                drawable!!.setBounds(0, 0, size, size)
                tvSexPlus.setCompoundDrawables(drawable, null, null, null)
            }
            EnumGender.MALE -> {
                tvSexPlus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_male)
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_male)
                val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics).toInt()
                drawable!!.setBounds(0, 0, size, size)
                tvSexPlus.setCompoundDrawables(drawable, null, null, null)
            }
            EnumGender.FEMALE -> {
                tvSexPlus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_female)
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_female)
                val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics).toInt()
                drawable!!.setBounds(0, 0, size, size)
                tvSexPlus.setCompoundDrawables(drawable, null, null, null)
            }
            else -> {
                tvSexPlus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)
                val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics).toInt()
                drawable!!.setBounds(0, 0, size, size)
                tvSexPlus.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

}
