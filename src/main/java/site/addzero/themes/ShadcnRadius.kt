package site.addzero.themes

import androidx.compose.ui.unit.Dp

/**
 * shadcn/ui 的圆角令牌，组件从 MaterialTheme.radius 读取。
 */
data class ShadcnRadius(
    val sm: Dp,
    val md: Dp,
    val full: Dp,
)
