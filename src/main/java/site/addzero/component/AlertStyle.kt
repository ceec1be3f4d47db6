package site.addzero.component

import androidx.compose.ui.graphics.Color

/**
 * 使用数据类封装 Alert 样式，对齐 shadcn/ui 的 Alert props。
 */
data class AlertStyle(
    val borderColors: Color,
    val backgroundColor: Color,
    val titleColor: Color,
    val descriptionColor: Color,

    )
