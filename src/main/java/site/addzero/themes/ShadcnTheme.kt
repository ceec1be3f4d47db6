package site.addzero.themes

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The palette of the enclosing theme. The default is shadcn/ui's light neutral palette; a caller
 * provides its own with CompositionLocalProvider(LocalShadcnColors provides ...).
 */
val LocalShadcnColors = staticCompositionLocalOf {
    ShadcnColors(
        background = Color(0xFFFFFFFF),
        foreground = Color(0xFF09090B),
        primary = Color(0xFF18181B),
        primaryForeground = Color(0xFFFAFAFA),
        secondary = Color(0xFFF4F4F5),
        secondaryForeground = Color(0xFF18181B),
        muted = Color(0xFFF4F4F5),
        mutedForeground = Color(0xFF71717A),
        accent = Color(0xFFF4F4F5),
        accentForeground = Color(0xFF18181B),
        destructive = Color(0xFFEF4444),
        destructiveForeground = Color(0xFFFAFAFA),
        border = Color(0xFFE4E4E7),
        input = Color(0xFFE4E4E7),
        popover = Color(0xFFFFFFFF),
        popoverForeground = Color(0xFF09090B),
    )
}

/**
 * The radii of the enclosing theme, provided the same way as LocalShadcnColors.
 */
val LocalShadcnRadius = staticCompositionLocalOf {
    ShadcnRadius(sm = 4.dp, md = 6.dp, full = 9999.dp)
}

/** 当前主题的 shadcn 配色。 */
val MaterialTheme.colors: ShadcnColors
    @Composable
    @ReadOnlyComposable
    get() = LocalShadcnColors.current

/** 当前主题的 shadcn 圆角。 */
val MaterialTheme.radius: ShadcnRadius
    @Composable
    @ReadOnlyComposable
    get() = LocalShadcnRadius.current
