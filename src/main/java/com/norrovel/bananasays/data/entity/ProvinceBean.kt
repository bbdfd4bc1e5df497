/*
 * Item for a picker list that shows its name as the row text.
 */
package com.norrovel.bananasays.data.entity

import com.contrarywind.interfaces.IPickerViewData

class ProvinceBean : IPickerViewData {
    /**
     * Must be assigned before the picker reads it, since reading it unset throws.
     */
    lateinit var name: String

    /**
     * PickerView会通过getPickerViewText方法获取字符串显示出来。
     */
    override fun getPickerViewText(): String {
        return name
    }
}
