/*
 * Renders a themed slider by passing value, range and steps to the Material3 Slider and replacing
 * its thumb and track with shapes drawn from the app theme. When the caller gives no SliderColors,
 * a color set is built from the theme palette: disabled variants use half alpha, and ticks use
 * half or one-fifth alpha. The thumb and track lambdas read the theme colors and the enabled flag
 * directly rather than the chosen SliderColors. The track fill comes from the value parameter and
 * valueRange, not from the SliderState given to the track lambda.
 */
package site.addzero.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import site.addzero.themes.colors
import site.addzero.themes.radius

/**
 * Slider 实现 - 使用 Material3 的 Slider 并应用自定义样式
 */
@Composable
public fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    enabled: Boolean = true,
    colors: SliderColors? = null
) {
    // The theme palette is read during composition; it feeds the default colors and is captured by
    // the thumb and track lambdas.
    val customColors = MaterialTheme.colors
    // Its full radius rounds both ends of the track and of its filled part.
    val radius = MaterialTheme.radius
    
    // 默认颜色
    val sliderColors = colors ?: SliderDefaults.colors(
        thumbColor = customColors.background,
        activeTrackColor = customColors.primary,
        activeTickColor = customColors.primaryForeground.copy(alpha = 0.5f),
        inactiveTrackColor = customColors.secondary,
        inactiveTickColor = customColors.secondaryForeground.copy(alpha = 0.5f),
        disabledThumbColor = customColors.mutedForeground.copy(alpha = 0.5f),
        disabledActiveTrackColor = customColors.primary.copy(alpha = 0.5f),
        disabledActiveTickColor = customColors.primaryForeground.copy(alpha = 0.2f),
        disabledInactiveTrackColor = customColors.secondary.copy(alpha = 0.5f),
        disabledInactiveTickColor = customColors.secondaryForeground.copy(alpha = 0.2f)
    )
    
    // The caller's modifier comes first, then full width and a fixed 20dp height that matches the
    // thumb size. In the track, progress is the value's fraction of the range, so value 25 in
    // 0f..100f gives 0.25. The primary-colored inner box then fills a quarter of the 8dp track,
    // drawn over the secondary background.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp),
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        colors = sliderColors,
        // 自定义 thumb（滑块）
        thumb = {
            Box(
                Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(customColors.background)
                    .border(2.dp, customColors.primary, CircleShape)
            )
        },
        // 自定义轨道
        track = { sliderState: SliderState ->
            // 计算进度
            val progress = (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
            
            val trackHeight = 8.dp
            val trackColor = if (enabled) 
                customColors.secondary  // 未选中区域使用 secondary
            else 
                customColors.secondary.copy(alpha = 0.5f)
            
            val progressColor = if (enabled) 
                customColors.primary  // 选中区域使用 primary
            else 
                customColors.primary.copy(alpha = 0.5f)
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trackHeight)
                    .clip(RoundedCornerShape(radius.full))
                    .background(trackColor)
            ) {
                // 进度条
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .height(trackHeight)
                        .clip(RoundedCornerShape(radius.full))
                        .background(progressColor)
                )
            }
        }
    )
}
