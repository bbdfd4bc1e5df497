/*
 * Builds a settings row from an inflated layout: a left label with an optional icon, and a right
 * side that shows text, a switch, a group of overlapping round images, or nothing. The constructor
 * reads the XML attributes, applying the left icon and the bottom line as it meets them, and then
 * picks the right-side widgets by mode. After construction the public setters look each child up
 * again by id and change it directly, so they can be called in any order once the view exists.
 * Round images are added by setImageUrls and removed by clearImages.
 */
package com.norrovel.bananasays.message.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.norrovel.bananasays.message.R
import com.norrovel.libui.widget.SwitchView

import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

class MsgSettingView : LinearLayout {
    /**
     * These are the values of the msg_setting_mode attribute. A value outside 0 to 3 matches no
     * branch below, so the right-side widgets keep the visibility the layout gives them.
     */
    private val MODE_TEXT = 0
    private val MODE_SWITCH = 1
    private val MODE_NONE = 2
    private val MODE_ICON = 3


    private var mode = MODE_TEXT

    private var leftText = ""
    private var rightText = ""
    private lateinit var drawableLeft: Drawable
    private var bottomLineVisible = false

    /**
     * Read each time setImageUrls runs, so changing it affects only later calls.
     */
    var imageMaxCount = 3

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Inflation must come before attribute parsing, because setLeftDrawable and
        // setBottomLineVisible look up children of the inflated layout.
        LayoutInflater.from(context).inflate(
            R.layout.msg_layout_setting_view,
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.MsgSettingView
        )
        // Only attributes set in XML are visited. Without the bottom-line attribute,
        // setBottomLineVisible is never called and the line keeps its layout visibility.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.MsgSettingView_msg_setting_mode) {
                mode = typedArray.getInteger(attr, MODE_TEXT)
            } else if (attr == R.styleable.MsgSettingView_msg_setting_left_text) {
                leftText = typedArray.getString(attr)
            } else if (attr == R.styleable.MsgSettingView_msg_setting_right_text) {
                rightText = typedArray.getString(attr)
            } else if (attr == R.styleable.MsgSettingView_msg_setting_drawable_left) {
                drawableLeft = typedArray.getDrawable(attr)
                setLeftDrawable(drawableLeft)
            } else if (attr == R.styleable.MsgSettingView_msg_setting_visibility_bottom_line) {
                bottomLineVisible = typedArray.getBoolean(attr, true)
                setBottomLineVisible(bottomLineVisible)
            }
        }

        // Recycled once every value is read, and the TypedArray must not be used after this.
        typedArray.recycle()


        val tvLeftText = findViewById<TextViewPlus>(R.id.tvLeftText)
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        val switchView = findViewById<SwitchView>(R.id.svSwitchView)
        val circleIconLayout = findViewById<RelativeLayout>(R.id.circleIconLayout)
        val ivRight = findViewById<ImageView>(R.id.iv_right)

        tvLeftText.text = leftText
        when (mode) {
            MODE_TEXT -> {
                tvRightText.text = rightText
                switchView.visibility = View.GONE
                tvRightText.visibility = View.VISIBLE
                ivRight.visibility = View.GONE
                circleIconLayout.visibility = View.GONE
            }
            MODE_SWITCH -> {
                switchView.visibility = View.VISIBLE
                tvRightText.visibility = View.GONE
                ivRight.visibility = View.GONE
                circleIconLayout.visibility = View.GONE
            }
            MODE_NONE -> {
                switchView.visibility = View.GONE
                tvRightText.visibility = View.GONE
                ivRight.visibility = View.GONE
                circleIconLayout.visibility = View.GONE
            }
            MODE_ICON -> {
                switchView.visibility = View.GONE
                tvRightText.visibility = View.GONE
                circleIconLayout.visibility = View.VISIBLE
                ivRight.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Flips the switch from its current state. It works in any mode, even while the switch is
     * hidden.
     */
    fun toggleSwitch() {
        val switchView = findViewById<SwitchView>(R.id.svSwitchView)
        switchView.setOpened(!switchView.isOpened())
    }

    /**
     * Shows the left icon at size dp square and sets the label's left margin to marginLeft dp.
     * With the defaults the icon is 26 by 26 dp and the label sits 16 dp from the start.
     */
    fun setLeftDrawable(drawable: Drawable, marginLeft: Int = 16,size: Int = 26) {
        val tvLeftText = findViewById<TextViewPlus>(R.id.tvLeftText)
        val ivLeft = findViewById<ImageView>(R.id.ivLeft)
        ivLeft.visibility = View.VISIBLE
        ivLeft.setImageDrawable(drawable)
        val ivLp = ivLeft.layoutParams
        ivLp.width = dpToPx(size)
        ivLp.height = dpToPx(size)
        ivLeft.layoutParams = ivLp
        val lp = tvLeftText.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(dpToPx(marginLeft),0,0,0)
    }

    /**
     * Adds one round bordered image per URL into the icon group. Each image is size dp square,
     * aligned to the left edge and shifted right by borderFac of a size per position, so the
     * images overlap. With the defaults the step is 30 × 0.8 = 24 dp in pixels, so images sit at
     * 0, 24 and 48 dp and overlap by 6 dp. Images are appended rather than replaced, so call
     * clearImages first to rebuild the group.
     */
    fun setImageUrls(urlLists: List<String>, size: Int = 30,borderFac: Float = 0.8f) {
        val relativeLayout = findViewById<RelativeLayout>(R.id.circleIconLayout)

        val borderSize = dpToPx(size) * borderFac
        for ((index,url) in urlLists.withIndex()) {
            // Only the first imageMaxCount URLs are shown, and the rest are ignored.
            if (index < imageMaxCount) {
                val middlewareImageView = MiddlewareView(context)
                val params = RelativeLayout.LayoutParams(dpToPx(size),dpToPx(size))
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.setMargins((borderSize*index).toInt(),0,0,0)

                // The loader draws each URL into its view as a circle with a 1 dp border in the
                // divider colour.
                val imageLoader = ImageLoaderManager.getInstance()
                val imageOptions = ImageOptions()
                imageOptions.setCircleImage(true)
                imageOptions.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
                imageOptions.setBorderWidth(1f * context.resources.displayMetrics.density)
                imageLoader.load(middlewareImageView, url, imageOptions)
                relativeLayout.addView(middlewareImageView,params)
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden line takes no space.
     */
    fun setBottomLineVisible(visible: Boolean) {
        val line = findViewById<View>(R.id.line)
        line.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Removes only the MiddlewareView children that setImageUrls added, and any other child of the
     * icon group stays.
     */
    fun clearImages() {
        val relativeLayout = findViewById<RelativeLayout>(R.id.circleIconLayout)
        val childCount = relativeLayout.childCount
        // 从后往前遍历，删除时不影响尚未检查的下标
        repeat(childCount) {
            val index = childCount - it - 1
            if (relativeLayout.getChildAt(index) is MiddlewareView) {
                relativeLayout.removeViewAt(index)
            }
        }
    }

    fun setLeftText(leftText:String){
        val tvLeftText = findViewById<TextViewPlus>(R.id.tvLeftText)
        tvLeftText.text = leftText
    }
    fun setRightText(rightText:String){
        val tvRightText = findViewById<TextView>(R.id.tvRightText)
        tvRightText.text = rightText
    }
    fun setSwitch(checked:Boolean){
        val switchView = findViewById<SwitchView>(R.id.svSwitchView)
        switchView.setOpened(checked)
    }
    fun setSwitchListener(listener: SwitchView.OnStateChangedListener){
        val switchView = findViewById<SwitchView>(R.id.svSwitchView)
        switchView.setOnStateChangedListener(listener)
    }
}
