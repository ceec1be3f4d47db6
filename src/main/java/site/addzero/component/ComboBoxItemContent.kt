/*
 * Renders one option row of a combo box dropdown for a given lazy-list index. It reads the item at
 * that index as a String, compares it with the selected option, and animates the row background
 * toward the accent colour when they match. Clicking runs a cached ComboBoxOptionClick, which
 * reports the option, writes it into the shared search text state and collapses the dropdown
 * through the shared expanded state. The caller owns both MutableStates and passes them in.
 */
package site.addzero.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import site.addzero.themes.ShadcnColors
import site.addzero.themes.ShadcnRadius

private class ComboBoxItemContent(
    private val items: List<Any?>,
    private val selectedOption: String,
    private val colors: ShadcnColors,
    private val radius: ShadcnRadius,
    private val onOptionSelected: (String) -> Unit,
    private val searchTextState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) {
    /** 渲染单个选项；颜色过渡跟随是否被选中，点击回调按选项缓存。 */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Items must be non-null Strings, because any other value fails this cast with an
        // exception.
        val option = items[index] as String
        val isSelected = option == selectedOption
        // When selection changes, the background fades over 100 ms between accent and transparent.
        val optionBackgroundColor by animateColorAsState(
            targetValue = if (isSelected) colors.accent else Color.Transparent,
            animationSpec = tween(durationMillis = 100),
            label = "optionBackgroundColor"
        )
        // The click handler is rebuilt only when the callback or option changes. The two states
        // are not keys, so a new state object alone keeps the old handler.
        val onClick = remember(onOptionSelected, option) {
            ComboBoxOptionClick(onOptionSelected, option, searchTextState, expandedState)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(radius.sm))
                .background(optionBackgroundColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the label all leftover width, which keeps the check icon pinned to
            // the end.
            Text(
                text = option,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f)
            )

            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "已选中",
                    modifier = Modifier.size(16.dp),
                    tint = colors.accentForeground
                )
            }
        }
    }
}
