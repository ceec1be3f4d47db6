package site.addzero.component

import androidx.compose.ui.graphics.Color

/**
 * 日期单元格的背景色
 */
data class DateCellBackgroundStyle(
    val selectedBg: Color,
    val todayBg: Color,
    val otherMonthBg: Color,
    val defaultBg: Color,
)
