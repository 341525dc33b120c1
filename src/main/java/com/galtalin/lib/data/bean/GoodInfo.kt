package com.galtalin.lib.data.bean

/** A VIP good for sale. isSelected is page state and is not sent or read. */
data class GoodInfo(
    val id: Int = 0,
    val name: String? = null,
    val realPrice: Double = 0.0,
    val originalPrice: Double? = null,
    val isDefault: Boolean? = null,
) {
    @Transient
    var isSelected: Boolean = false
}
