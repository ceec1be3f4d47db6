package site.addzero.component

import androidx.compose.ui.graphics.Color

/**
 * 日历样式配置
 */
data class CalendarStyle(
    val background: Color,
    val border: Color,
    val leftIconTint: Color,
    val rightIconTint: Color,
    val monthText: Color,
    val yearText: Color,
    val monthSelectorBorder: Color,
    val yearSelectorBorder: Color,
    val weekDaysText: Color,
    val dateCellBgStyle: DateCellBackgroundStyle,
    val dateCellTextStyle: DateCellTextStyle,
    val dialogStyle: SelectorDialogStyle
)
