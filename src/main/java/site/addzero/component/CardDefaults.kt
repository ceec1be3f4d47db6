package site.addzero.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Card 组件的默认样式配置
 * 提供默认阴影样式
 */
object CardDefaults {

    /**
     * 根据 elevation 创建默认阴影
     *
     * @param elevation 卡片阴影高度，默认值 2.dp
     * @return BoxShadow 阴影对象
     */
    fun shadows(elevation: Dp = 2.dp): BoxShadow = BoxShadow(
        offsetX = 0.dp,
        offsetY = elevation * 0.5f,
        blurRadius = elevation * 0.75f,
        spreadRadius = elevation * 0.25f,
        // 使用灰色，根据 elevation 调整透明度
        color = Color.Gray.copy(alpha = (0.2f + elevation.value / 20f).coerceIn(0f, 0.6f)),
    )

    /**
     * 创建自定义的阴影
     *
     * @param boxShadow 自定义的阴影
     * @return BoxShadow 阴影对象
     */
    fun shadows(boxShadow: BoxShadow): BoxShadow = boxShadow
}
