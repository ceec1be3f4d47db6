package site.addzero.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import site.addzero.themes.colors

/**
 * 轮播组件的通用默认样式对象
 */
object CarouselDefaults {
    /**
     * 获取轮播的指示点样式
     */
    @Composable
    fun carouselIndicator(): IndicatorStyle = IndicatorStyle(
        selectedColor = MaterialTheme.colors.foreground,
        unselectedColor = MaterialTheme.colors.mutedForeground,
        selectedWidth = 12.dp,
        unselectedWidth = 8.dp,
        height = 8.dp,
        shape = CircleShape,
    )
}
