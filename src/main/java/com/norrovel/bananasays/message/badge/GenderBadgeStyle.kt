/*
 * Styles a TextView as a compact badge that shows a number in white 12sp text, with a background
 * and an 8dp leading icon picked by gender. The extension function does all the work.
 * GenderBadgeStyle only forwards to it as a static method, so Java callers can use
 * GenderBadgeStyle.applyGenderBadge(view, gender, age), where age becomes the displayed count. Any
 * gender other than MALE or FEMALE gets the same drawables as UNKNOWN.
 */
package com.norrovel.bananasays.message.badge

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.ext.dpToPx

fun TextView.applyGenderBadge(
        gender: UserInfoProto.EnumGender,
        count: Int
) {
    setTextColor(Color.WHITE)
    // The property setter interprets the value in scaled pixels (sp), so the real size follows the
    // user's font scale.
    textSize = 12F
    val horizontalPadding = dpToPx(4)
    // Top and bottom padding are forced to zero, so any vertical padding from the layout is lost
    // on every call.
    setPadding(horizontalPadding, 0, horizontalPadding, 0)
    compoundDrawablePadding = dpToPx(3)
    // The count is shown as plain decimal, so a negative value keeps its minus sign.
    text = count.toString()

    when (gender) {
        UserInfoProto.EnumGender.UNKNOWN -> {
            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            // The `!!` throws a NullPointerException if the drawable cannot be loaded.
            ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!.apply {
                // Bounds must be set because setCompoundDrawables draws with the drawable's own
                // bounds. For example, 8dp on a screen with density 3.0 gives 24px square, with
                // toInt truncating any fraction.
                setBounds(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt())
            }.run {
                // Inside run, `this` is the icon, so it goes in the left slot and the other three
                // slots are cleared.
                this@applyGenderBadge.setCompoundDrawables(this, null, null, null)
            }
        }
        UserInfoProto.EnumGender.MALE -> {
            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_male)
            ContextCompat.getDrawable(context, R.drawable.icon_sex_male)!!.apply {
                setBounds(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt())
            }.run {
                this@applyGenderBadge.setCompoundDrawables(this, null, null, null)
            }
        }
        UserInfoProto.EnumGender.FEMALE -> {
            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_female)
            ContextCompat.getDrawable(context, R.drawable.icon_sex_female)!!.apply {
                setBounds(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt())
            }.run {
                this@applyGenderBadge.setCompoundDrawables(this, null, null, null)
            }
        }
        else -> {
            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!.apply {
                setBounds(0, 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8.0F, this@applyGenderBadge.context.resources.displayMetrics).toInt())
            }.run {
                this@applyGenderBadge.setCompoundDrawables(this, null, null, null)
            }
        }
    }
}

/**
 * applyGenderBadge for callers that name it through its class.
 */
object GenderBadgeStyle {
    @JvmStatic
    fun applyGenderBadge(textView: TextView, gender: UserInfoProto.EnumGender, age: Int) = textView.applyGenderBadge(gender, age)
}
