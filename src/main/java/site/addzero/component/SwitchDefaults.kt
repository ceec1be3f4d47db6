package site.addzero.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import site.addzero.themes.colors

/**
 * Switch 默认样式配置
 */
public object SwitchDefaults {
    /**
     * 创建默认的 Switch 颜色配置
     * 在未选中时使用 input 颜色
     */
    @Composable
    public fun colors(): SwitchStyle {
        val colors = MaterialTheme.colors
        // Thumb and track share one color in each state, so only the border sets the thumb apart
        // from its track.
        return SwitchStyle(
            checkedThumbColor = colors.primary,
            checkedTrackColor = colors.primary,
            checkedBorderColor = colors.primaryForeground,
            uncheckedThumbColor = colors.input,  // 使用 input 颜色
            uncheckedTrackColor = colors.input,  // 使用 input 颜色
            uncheckedBorderColor = colors.primary
        )
    }
}
