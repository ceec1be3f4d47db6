package site.addzero.component

import androidx.compose.ui.graphics.Color

/**
 * 日期单元格的文字颜色
 */
data class DateCellTextStyle(
    val selectedText: Color,
    val todayText: Color,
    val currentMonthText: Color,
    val otherMonthText: Color,
    val disabledText: Color,
    val disabledTextForCurrentMonth: Color,
)
