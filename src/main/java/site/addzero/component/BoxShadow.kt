package site.addzero.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * 阴影样式，对齐 CSS box-shadow 的取值。
 */
data class BoxShadow(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val spreadRadius: Dp,
    val color: Color,
)
