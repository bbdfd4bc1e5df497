/*
 * Title bar that inflates its own layout and wires the back icon to the host Activity's back
 * handling. It applies the title, a right image or text, and a back icon from XML attributes. The
 * public setters look views up by id on each call. Right image and right text hide each other, so
 * the one processed last in the typed array stays visible.
 */
package com.norrovel.libui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.libui.R

class TitleBar : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The one- and two-argument constructors forward here with null attrs and a zero style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true)
        // Each non-null assertion throws if the inflated layout lacks that id.
        val ivBack: ImageView = findViewById<ImageView>(R.id.ivBack)!!
        val titleView: TextView = findViewById<TextView>(R.id.title)!!
        val ivRightImage: ImageView = findViewById<ImageView>(R.id.ivRightImage)!!
        val tvRightText: TextView = findViewById<TextView>(R.id.tvRightText)!!

        ivBack.setOnClickListener {
            // If the context is not itself an Activity, for example a wrapped context, tapping
            // back does nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
        // The bold style is set before the attrs check, so bars built from code are also bold.
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // With null attrs the constructor returns here and skips parsing.
        // Resources.obtainAttributes ignores the theme, so defStyleAttr does not affect these
        // values.
        val typedArray = context.resources.obtainAttributes(attrs ?: return, R.styleable.TitleBar)
        val n = typedArray.indexCount
        // Only attributes present in the XML are visited, through indexCount and getIndex.
        for (i in 0 until n) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.TitleBar_title -> {
                    val titleName = typedArray.getString(attr)
                    titleView.text = titleName
                }
                R.styleable.TitleBar_rightSrc -> {
                    ivRightImage.setImageDrawable(typedArray.getDrawable(attr))
                    ivRightImage.visibility = View.VISIBLE
                    tvRightText.visibility = View.GONE
                }
                R.styleable.TitleBar_rightText -> {
                    tvRightText.visibility = View.VISIBLE
                    ivRightImage.visibility = View.GONE
                    tvRightText.text = typedArray.getString(attr)
                }
                R.styleable.TitleBar_backSrc -> {
                    // A backSrc value forces the back icon visible and clickable.
                    ivBack.visibility = View.VISIBLE
                    ivBack.isClickable = true
                    ivBack.setImageDrawable(typedArray.getDrawable(attr))
                }
            }
        }
        // The array goes back to the pool and must not be read after this.
        typedArray.recycle()
    }

    /**
     * The listener goes on the container, so taps on either the right image or the right text
     * reach it.
     */
    fun setRightClickListener(listener: OnClickListener) {
        val view = findViewById<View>(R.id.flRightContainer)!!
        view.setOnClickListener(listener)
    }

    /**
     * This replaces any title taken from XML.
     */
    fun setTitle(title: String) {
        val view = findViewById<TextView>(R.id.title)!!
        view.text = title
    }

    fun setTitleColor(@ColorInt colorInt: Int) {
        val view = findViewById<TextView>(R.id.title)!!
        view.setTextColor(colorInt)
    }


}
