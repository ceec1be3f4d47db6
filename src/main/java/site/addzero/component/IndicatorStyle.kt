package site.addzero.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * 轮播指示点样式
 */
data class IndicatorStyle(
    val selectedColor: Color,
    val unselectedColor: Color,
    val selectedWidth: Dp,
    val unselectedWidth: Dp,
    val height: Dp,
    val shape: Shape,
)
