/*
 * Shows a number in a TextViewPlus found in a view holder and styles it by gender: each gender
 * value gets its own background shape and a square left-hand icon 8dp wide. The top-level
 * extension does the work, and the object below forwards to it for callers that need a
 * class-qualified static method.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.IdRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import com.norrovel.bananasays.R
import com.norrovel.proto.UserInfoProto
import com.norrovel.proto.UserInfoProto.EnumGender
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.widget.TextViewPlus

/**
 * 绑定性别
 */

fun BaseViewHolder.bindGenderBadge(@IdRes id: Int, gender: UserInfoProto.EnumGender, number: Int, context: Context) {
    val textView = this.findView<TextViewPlus>(id)
    textView.text = number.toString()
    val drawable: Drawable
    var size: Int
    // The else branch catches any EnumGender constant other than the three named ones and draws it
    // exactly like UNKNOWN.
    when (gender) {
        EnumGender.UNKNOWN -> {
            textView.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            // The !! throws a NullPointerException if the icon drawable cannot be loaded, so the
            // badge is never drawn without an icon.
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!
            // Converts 8dp to pixels for the current screen density, then truncates to an Int. For
            // example, density 2.75 gives 22.0 px and density 1.5 gives 12 px.
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics).toInt()
        }
        EnumGender.MALE -> {
            textView.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_male)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_male)!!
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics).toInt()
        }
        EnumGender.FEMALE -> {
            textView.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_female)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_female)!!
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics).toInt()
        }
        else -> {
            textView.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_sex_unknow)
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_sex_unkonw)!!
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics).toInt()
        }
    }
    // setCompoundDrawables draws a drawable at the bounds it already has, so without this call the
    // icon would have no size.
    drawable.setBounds(0, 0, size, size)
    // Puts the icon on the left and clears any top, right or bottom drawable left over from a
    // recycled view.
    textView.setCompoundDrawables(drawable, null, null, null)
}

/**
 * BaseViewHolder.bindGenderBadge for callers that name it through its class.
 */
object GenderBadgeBinder2 {
    @JvmStatic
    fun bindGenderBadge(holder: BaseViewHolder, @IdRes id: Int, gender: UserInfoProto.EnumGender, number: Int, context: Context) =
        holder.bindGenderBadge(id, gender, number, context)
}
