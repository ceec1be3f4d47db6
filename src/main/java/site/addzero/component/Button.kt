/*
 * Renders a themed button whose variant and size are mapped onto a Material3 button, with colors
 * that animate while the button is held down. Button remembers one interaction source and reads
 * its pressed state. It passes that state and the theme's ShadcnColors to getButtonColors, which
 * animates toward per-variant target colors. It then hands the same source to the Material button
 * it draws, so presses on that button drive the animation. Ghost and Link render as a TextButton
 * and the other variants as a filled Button; in both cases ButtonContent wraps the caller's
 * content in a shared text style and a centered Row.
 */
package site.addzero.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import site.addzero.themes.ShadcnColors
import site.addzero.themes.colors
import site.addzero.themes.radius

/**
 * Builds the ButtonColors for one variant from the theme, dimming or swapping colors while
 * isPressed is true; because it calls animateColorAsState it must run inside composition, and each
 * call keeps its animation state across recompositions at that call site.
 */
@Composable
fun getButtonColors(
    variant: ButtonVariant,
    isPressed: Boolean,
    shadcnColors: ShadcnColors
): ButtonColors {
    // One 100 ms tween with the default easing is shared by every color animation below, so a
    // press and a release each take about 100 ms to settle.
    val animationSpec = tween<Color>(durationMillis = 100)
    
    // 使用 animateColorAsState 对颜色进行动画过渡，实现平滑的颜色变化效果
    // targetValue: 目标颜色值，animationSpec: 动画配置，label: 动画标签（用于调试）
    return when (variant) {
        ButtonVariant.Default -> {
            // For example, on press the container target drops from primary at its own alpha to
            // primary at 0.8 alpha, and on release it animates back over 100 ms.
            val targetContainerColor = if (isPressed) shadcnColors.primary.copy(alpha = 0.8f) else shadcnColors.primary
            val containerColor = animateColorAsState(
                targetValue = targetContainerColor,
                animationSpec = animationSpec,
                label = "containerColorAnimation"
            ).value
            // The content target never depends on isPressed here, so this animation only moves
            // when the theme's primaryForeground itself changes.
            val contentColor = animateColorAsState(
                targetValue = shadcnColors.primaryForeground,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            // Disabled colors are fixed half-alpha copies and are not animated; Material uses them
            // in place of the animated pair whenever enabled is false.
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = shadcnColors.primary.copy(alpha = 0.5f),
                disabledContentColor = shadcnColors.primaryForeground.copy(alpha = 0.5f)
            )
        }
        
        ButtonVariant.Destructive -> {
            // Same press rule as Default, applied to the destructive pair of theme colors.
            val targetContainerColor = if (isPressed) shadcnColors.destructive.copy(alpha = 0.8f) else shadcnColors.destructive
            val containerColor = animateColorAsState(
                targetValue = targetContainerColor,
                animationSpec = animationSpec,
                label = "containerColorAnimation"
            ).value
            val contentColor = animateColorAsState(
                targetValue = shadcnColors.destructiveForeground,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = shadcnColors.destructive.copy(alpha = 0.5f),
                disabledContentColor = shadcnColors.destructiveForeground.copy(alpha = 0.5f)
            )
        }
        
        ButtonVariant.Outline -> {
            // Outline does not dim on press; its background swaps from background to muted, and
            // its border is added by Button rather than here.
            val targetContainerColor = if (isPressed) shadcnColors.muted else shadcnColors.background
            val containerColor = animateColorAsState(
                targetValue = targetContainerColor,
                animationSpec = animationSpec,
                label = "containerColorAnimation"
            ).value
            val contentColor = animateColorAsState(
                targetValue = shadcnColors.foreground,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            // The disabled container is transparent, so a disabled Outline shows only its border
            // and half-alpha text.
            ButtonDefaults.outlinedButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = shadcnColors.foreground.copy(alpha = 0.5f)
            )
        }
        
        ButtonVariant.Secondary -> {
            // Same 0.8 alpha press rule as Default, using the secondary pair.
            val targetContainerColor = if (isPressed) shadcnColors.secondary.copy(alpha = 0.8f) else shadcnColors.secondary
            val containerColor = animateColorAsState(
                targetValue = targetContainerColor,
                animationSpec = animationSpec,
                label = "containerColorAnimation"
            ).value
            val contentColor = animateColorAsState(
                targetValue = shadcnColors.secondaryForeground,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = shadcnColors.secondary.copy(alpha = 0.5f),
                disabledContentColor = shadcnColors.secondaryForeground.copy(alpha = 0.5f)
            )
        }
        
        ButtonVariant.Ghost -> {
            // 背景色直接切换，仅对内容颜色做动画
            val containerColor = if (isPressed) shadcnColors.accent else Color.Transparent
            // The text target switches together with the background: accentForeground while
            // pressed on accent, foreground otherwise.
            val targetContentColor = if (isPressed) shadcnColors.accentForeground else shadcnColors.foreground
            val contentColor = animateColorAsState(
                targetValue = targetContentColor,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            ButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = shadcnColors.foreground.copy(alpha = 0.5f)
            )
        }
        
        // Link never has a background; only its text dims to 0.8 alpha of primary while pressed.
        ButtonVariant.Link -> {
            val targetContentColor = if (isPressed) shadcnColors.primary.copy(alpha = 0.8f) else shadcnColors.primary
            val contentColor = animateColorAsState(
                targetValue = targetContentColor,
                animationSpec = animationSpec,
                label = "contentColorAnimation"
            ).value
            // The container stays transparent in every state, so only the content color carries
            // the press feedback.
            ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = contentColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = shadcnColors.primary.copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * Button 按钮组件
 * 
 * 统一的按钮组件，使用 ButtonVariant 明确指定按钮样式
 * 支持鼠标按下时的平滑颜色动画效果
 * 
 * @param onClick 按钮点击回调
 * @param modifier 修饰符
 * @param variant 按钮变体（默认：Default）
 * @param size 按钮尺寸（默认：Default）
 * @param enabled 是否启用（默认：true）
 * @param shape 按钮形状（默认：圆角）
 * @param content 按钮内容
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Default,
    size: ButtonSize = ButtonSize.Default,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(MaterialTheme.radius.md),
    content: @Composable RowScope.() -> Unit
) {
    // remember keeps one source across recompositions; a new source on each pass would drop the
    // pressed state that the Material button reports into it.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // The theme's ShadcnColors, passed to getButtonColors and used for the Outline border color.
    val colors = MaterialTheme.colors
    
    // 检测按钮是否正在被按下（用于实现按下时的颜色动画）
    val isPressed by interactionSource.collectIsPressedAsState()
    
    // 根据变体和按下状态获取按钮颜色（支持平滑动画过渡）
    val buttonColors = getButtonColors(variant, isPressed, colors)

    // 为 Outline 变体添加边框
    val border = when (variant) {
        // A 1 dp stroke in the theme's input color; every other variant gets null, and the
        // Ghost/Link path never passes a border at all.
        ButtonVariant.Outline -> BorderStroke(1.dp, colors.input)
        else -> null
    }

    // 根据按钮尺寸配置内边距
    val contentPadding: PaddingValues =
        when (size) {
            // Padding pairs with the height chosen below: Default is 40 dp tall with 8 dp top and
            // bottom, leaving 24 dp for content.
            ButtonSize.Default -> PaddingValues(horizontal = 16.dp, vertical = 8.dp)
            ButtonSize.Sm -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
            ButtonSize.Lg -> PaddingValues(horizontal = 32.dp, vertical = 12.dp)
            // Icon uses no padding so its content sits centered in the 40 by 40 dp square set
            // below.
            ButtonSize.Icon -> PaddingValues(0.dp)
        }

    // 根据按钮尺寸配置高度
    val minSizeModifier =
        when (size) {
            // Modifier.height sets a fixed preferred height per size: Sm 36, Default 40, Lg 44 dp.
            ButtonSize.Default -> Modifier.height(40.dp)
            ButtonSize.Sm -> Modifier.height(36.dp)
            ButtonSize.Lg -> Modifier.height(44.dp)
            // Only Icon also fixes the width, making the button square.
            ButtonSize.Icon -> Modifier.height(40.dp).width(40.dp)
        }

    // 统一的文本样式
    val textStyle: TextStyle =
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    // 根据按钮变体选择使用 Button 或 TextButton
    when (variant) {
        // Both variants go to TextButton, which takes no border; Link additionally underlines its
        // text.
        ButtonVariant.Ghost, ButtonVariant.Link -> {
            // Link 变体的文本带下划线
            val linkTextStyle =
                if (variant == ButtonVariant.Link) textStyle.copy(textDecoration = TextDecoration.Underline) else textStyle
            // The caller's modifier comes first in the chain, so a size the caller sets there
            // constrains the height added after it.
            TextButton(
                onClick = onClick,
                modifier = modifier.then(minSizeModifier),
                enabled = enabled,
                shape = shape,
                colors = buttonColors,
                contentPadding = contentPadding,
                interactionSource = interactionSource,
            ) {
                // Link receives the underlined copy, while Ghost receives the plain 14 sp medium
                // style unchanged.
                ButtonContent(
                    content = content,
                    textStyle = linkTextStyle,
                )
            }
        }

        else -> {
            // 标准按钮（Default, Destructive, Outline, Secondary）
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = modifier.then(minSizeModifier),
                enabled = enabled,
                shape = shape,
                colors = buttonColors,
                border = border,
                contentPadding = contentPadding,
                interactionSource = interactionSource
            ) {
                // Filled variants always get the plain shared style; the Outline look comes from
                // its colors and border.
                ButtonContent(
                    content = content,
                    textStyle = textStyle,
                )
            }
        }
    }
}

/**
 * 按钮内容包装器
 */
@Composable
private fun ButtonContent(
    content: @Composable RowScope.() -> Unit,
    textStyle: TextStyle
) {
    // ProvideTextStyle makes the style the default for any Text inside content unless that Text
    // overrides it, and the Row centers the children on both axes, giving content its RowScope
    // receiver.
    ProvideTextStyle(value = textStyle) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content // 按钮内容（文本、图标等）
        )
    }
}
