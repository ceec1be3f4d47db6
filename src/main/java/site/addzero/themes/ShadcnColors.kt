package site.addzero.themes

import androidx.compose.ui.graphics.Color

/**
 * shadcn/ui 的颜色令牌，组件从 MaterialTheme.colors 读取。
 */
data class ShadcnColors(
    val background: Color,
    val foreground: Color,
    val primary: Color,
    val primaryForeground: Color,
    val secondary: Color,
    val secondaryForeground: Color,
    val muted: Color,
    val mutedForeground: Color,
    val accent: Color,
    val accentForeground: Color,
    val destructive: Color,
    val destructiveForeground: Color,
    val border: Color,
    val input: Color,
    val popover: Color,
    val popoverForeground: Color,
)
