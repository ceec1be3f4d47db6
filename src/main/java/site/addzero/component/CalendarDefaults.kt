/*
 * Builds CalendarStyle values from the current MaterialTheme.colors palette. A private composable
 * maps each ShadcnColors role to a calendar slot. Two public colors() entry points either return
 * that mapping unchanged or pass it through a caller-supplied transform. The palette is read when
 * called, so both must run inside a composable.
 */
package site.addzero.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import site.addzero.themes.ShadcnColors
import site.addzero.themes.colors

object CalendarDefaults {
    /**
     * Other-month text fades mutedForeground to alpha 0.4 and disabled current-month text to 0.3,
     * while plain disabled text keeps full mutedForeground.
     */
    @Composable
    private fun colorsFrom(colors: ShadcnColors): CalendarStyle = CalendarStyle(
        // 基本样式
        background = colors.background,
        border = colors.border,

        // 导航/图标样式
        leftIconTint = colors.foreground,
        rightIconTint = colors.foreground,

        // 文本样式
        monthText = Color.Unspecified,
        yearText = Color.Unspecified,

        // 边框样式
        monthSelectorBorder = colors.border,
        yearSelectorBorder = colors.border,

        // 星期标题样式
        weekDaysText = colors.mutedForeground,

        // 日期单元格样式
        dateCellBgStyle = DateCellBackgroundStyle(
            selectedBg = colors.primary,
            todayBg = colors.muted,
            otherMonthBg = colors.accent,
            defaultBg = Color.Transparent
        ),
        dateCellTextStyle = DateCellTextStyle(
            selectedText = colors.primaryForeground,
            todayText = colors.accentForeground,
            currentMonthText = colors.foreground,
            otherMonthText = colors.mutedForeground.copy(alpha = 0.4f),
            disabledText = colors.mutedForeground,
            disabledTextForCurrentMonth = colors.mutedForeground.copy(alpha = 0.3f)
        ),

        // 选择器对话框样式
        dialogStyle = SelectorDialogStyle(
            selectedBg = colors.primary,
            selectedText = colors.primaryForeground,
            unselectedBg = Color.Transparent,
            unselectedText = colors.popoverForeground
        )
    )

    @Composable
    fun colors(): CalendarStyle = colorsFrom(MaterialTheme.colors)

    /**
     * 基于当前主题创建自定义日历样式
     */
    @Composable
    fun colors(overrides: CalendarStyle.() -> CalendarStyle): CalendarStyle {
        // The override lambda gets the full themed style as its receiver, so returning copy(border
        // = ...) changes one field and keeps the rest.
        val base = colorsFrom(MaterialTheme.colors)
        return base.overrides()
    }
}
