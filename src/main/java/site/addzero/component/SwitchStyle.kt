package site.addzero.component

import androidx.compose.ui.graphics.Color

/**
 * Switch 在选中与未选中时的滑块、轨道和边框颜色。
 */
data class SwitchStyle(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedBorderColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
)
