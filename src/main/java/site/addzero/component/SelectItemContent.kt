/*
 * Draws one option row of a dropdown list, called by index from a lazy list scope. The item is
 * read as a String and compared with the current selection to pick accent or popover colors, which
 * animate over 100 ms, and to decide whether a check icon shows. A click passes the option to
 * onOptionSelected, then closes the menu by writing false into the expanded state the caller owns.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import site.addzero.themes.ShadcnColors
import site.addzero.themes.ShadcnRadius

class SelectItemContent(
 private   val items: List<Any?>,
 private   val selectedOption: String,
 private   val colors: ShadcnColors,
 private   val radius: ShadcnRadius,
 private   val  onOptionSelected: (String) -> Unit,
 private   val  expanded: androidx.compose.runtime.MutableState<Boolean>
) {


    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Each item must be a non-null String, or the cast fails; index must lie within items.
        val option = items[index]  as String
        // Selection is plain string equality, so duplicate option strings all render as selected.
        val isSelected = option == selectedOption

        // Both colors retarget whenever isSelected flips, fading over 100 ms instead of jumping.
        val optionBackgroundColor by animateColorAsState(
            targetValue = if (isSelected) colors.accent else colors.popover,
            animationSpec = tween(durationMillis = 100),
            label = "optionBackgroundColor",
        )

        val optionTextColor by animateColorAsState(
            targetValue = if (isSelected) colors.accentForeground else colors.popoverForeground,
            animationSpec = tween(durationMillis = 100),
            label = "optionTextColor",
        )
        // Keyed on the callback and option so the same lambda survives recomposition; the
        // selection is reported before the menu closes.
        val onClick = remember(onOptionSelected, option) {
            {
                onOptionSelected(option)
                expanded.value = false
            }
        }

        // Clip precedes background and clickable so the fill and ripple follow the rounded
        // corners; padding comes last so it sits inside the clickable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(radius.sm))
                .background(color = optionBackgroundColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 takes the leftover width, pushing the check icon to the row's end.
            Text(
                text = option,
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = optionTextColor,
            )

            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "已选中",
                    modifier = Modifier.size(16.dp),
                    tint = colors.accentForeground,
                )
            }
        }
    }

}
