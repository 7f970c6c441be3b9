/*
 * Immutable image picker settings: how many images to select, crop aspect ratio, compress and crop
 * switches, crop style, compression quality and result size limits.
 */
package com.zalveno.base.image.selector

import androidx.annotation.Keep

@Keep
data class MojiKitImagePickerConfig(
    val maxSelectNum: Int = 0,
    val aspectRatioX: Float = 0F,
    val aspectRatioY: Float = 0F,
    val enableCompress: Boolean = true,
    val enableCrop: Boolean = true,
    val isFreeCropStyle: Boolean = true,
    val cropCompressQuality: Int = 100,
    val maxResultWidth: Int = 0,
    val maxResultHeight: Int = 0
)
