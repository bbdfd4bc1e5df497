/*
 * Turns a TextViewPlus into a small numeric badge whose background and left icon depend on gender.
 * The extension does all the work, and GenderBadgeBinder only forwards to it under two static
 * names for Java callers.
 */
package com.norrovel.bananasays.utilities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import com.norrovel.bananasays.R
import com.norrovel.proto.UserInfoProto.EnumGender
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.widget.TextViewPlus

/**
 * Text styling is applied first and is the same for every gender; only the background and the icon
 * vary below.
 */
fun TextViewPlus.bindGenderBadge(gender: EnumGender, value: Int) {
    text = value.toString()
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    setTextColor(Color.WHITE)
    compoundDrawablePadding = dpToPx(4)

    val drawable: Drawable
    when (gender) {
        EnumGender.UNKNOWN -> {
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!
        }
        EnumGender.MALE -> {
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_male)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_male)!!
        }
        EnumGender.FEMALE -> {
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_female)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_female)!!
        }
        else -> {
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!
        }
    }
    // The icon is 8 dp converted to pixels and truncated; at a density of 1.5 that is 12 px.
    val iconSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        context.resources.displayMetrics
    ).toInt()
    // setCompoundDrawables draws with the bounds already on the drawable, so without this the icon
    // would have no size.
    drawable.setBounds(
        0,
        0,
        iconSize,
        iconSize
    )
    setCompoundDrawables(drawable, null, null, null)
}

/**
 * bindGenderBadge for callers that name it through its class.
 */
object GenderBadgeBinder {
    @JvmStatic
    fun bind(view: TextViewPlus, gender: EnumGender, value: Int) = view.bindGenderBadge(gender, value)

    @JvmStatic
    fun bindGenderBadge(view: TextViewPlus, gender: EnumGender, value: Int) = view.bindGenderBadge(gender, value)
}
