/*
 * Holds background and text colors for selected and unselected options.
 */
package site.addzero.component

import androidx.compose.ui.graphics.Color

data class SelectorDialogStyle(
    val selectedBg: Color,
    val selectedText: Color,
    val unselectedBg: Color,
    val unselectedText: Color
)
