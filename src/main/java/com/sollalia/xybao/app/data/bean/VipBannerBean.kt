/*
 * Holds one VIP banner's image name and its large and small texts.
 */
package com.sollalia.xybao.app.data.bean

data class VipBannerBean(var imageName: String, var bigText: String, var smallText: String)
