/*
 * Shows a trigger and, while open is true, a floating card placed just below it. On each layout
 * the trigger's height and its position inside the surrounding Column are stored in three pixel
 * state values, and the Popup offset is built from them. The card stacks a shadow, the theme
 * popover background, a border and padding, and gives its content a default text style. The caller
 * owns open and must clear it in onDismissRequest.
 */
package site.addzero.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import site.addzero.themes.colors
import site.addzero.themes.radius
import kotlin.math.roundToInt

/**
 * Shadcn 风格 Popover：popover 背景 + 1dp border + md 圆角 + 12dp 内边距。
 */
@Composable
fun Popover(
    open: Boolean,
    modifier: Modifier = Modifier,
    onDismissRequest: (() -> Unit)? = null,
    trigger: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val scheme = MaterialTheme.colors
    val radius = MaterialTheme.radius

    // All three are pixel values and start at 0, so before the first layout pass the popup sits at
    // the parent's top-left corner.
    var hPx by remember { mutableIntStateOf(0) }
    var xPx by remember { mutableIntStateOf(0) }
    var yPx by remember { mutableIntStateOf(0) }

    Column {
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                hPx = coordinates.size.height
                // Turning the window position back into the parent's local space gives the
                // trigger's offset inside the Column; with no parent, x and y fall back to 0.
                val parent = coordinates.parentLayoutCoordinates
                val pos = parent?.windowToLocal(coordinates.positionInWindow())
                xPx = pos?.x?.roundToInt() ?: 0
                yPx = pos?.y?.roundToInt() ?: 0
            }
        ) { trigger() }

        // Example offset: a trigger at y 0 with a height of 40px gives 0 + 40 + 12 = 52px, so the
        // gap is 12 pixels, not 12dp.
        if (open) {
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(xPx, yPx + hPx + 12),
                onDismissRequest = onDismissRequest,
            ) {
                // outer Box carries shadow(1dp, RoundedCornerShape(radius.md))
                Box(
                    modifier = Modifier.shadow(1.dp, RoundedCornerShape(radius.md))
                ) {
                    // The caller's modifier goes on this inner card, not on the outer Column, so
                    // it shapes the popover surface and not the trigger area.
                    Column(
                        modifier = modifier
                            .background(scheme.popover, RoundedCornerShape(radius.md))
                            .border(1.dp, scheme.border, RoundedCornerShape(radius.md))
                            .padding(12.dp),
                    ) {
                        // Text in content uses the popover foreground colour at 14sp unless it
                        // sets its own style.
                        ProvideTextStyle(
                            value = TextStyle(
                                color = scheme.popoverForeground,
                                fontSize = 14.sp,
                            ),
                        ) {
                            content()
                        }
                    }
                }
            }
        }
    }
}
