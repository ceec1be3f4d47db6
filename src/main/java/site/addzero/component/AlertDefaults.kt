/*
 * Builds the default Alert colors by mapping entries of the theme's color set onto an AlertStyle.
 */
package site.addzero.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import site.addzero.themes.colors

/**
 * 提供一套默认的 Alert 配色。
 */
object AlertDefaults {

    /**
     * Marked composable, so it can only be called from composable code.
     */
    @Composable
    fun colors(): AlertStyle{
        val colorScheme = MaterialTheme.colors
        // The title takes the plain foreground color and the description takes the muted
        // foreground color.
        return AlertStyle(
                borderColors = colorScheme.border,
                backgroundColor = colorScheme.background,
                titleColor = colorScheme.foreground,
                descriptionColor = colorScheme.mutedForeground,
            )


    }
}
