/*
 * Verifies that AlertDefaults, CalendarDefaults, CarouselDefaults and SwitchDefaults take their
 * colours from the enclosing LocalShadcnColors rather than fixed values. It also checks that the
 * theme left unprovided carries the shadcn light palette and radii, and that CardDefaults.shadows
 * derives a BoxShadow from an elevation. Each factory is called inside a CompositionLocalProvider
 * that swaps in a palette where all sixteen tokens differ. After composition, each captured field
 * is compared with the token it should come from.
 */
package site.addzero.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import site.addzero.themes.LocalShadcnColors
import site.addzero.themes.ShadcnColors
import site.addzero.themes.ShadcnRadius
import site.addzero.themes.colors
import site.addzero.themes.radius

@OptIn(ExperimentalTestApi::class)
class StyleDefaultsTest {

    // Every token its own colour, so a field read from the wrong token shows.
    private val custom = ShadcnColors(
        background = Color(0xFF000001), foreground = Color(0xFF000002),
        primary = Color(0xFF000003), primaryForeground = Color(0xFF000004),
        secondary = Color(0xFF000005), secondaryForeground = Color(0xFF000006),
        muted = Color(0xFF000007), mutedForeground = Color(0xFF000008),
        accent = Color(0xFF000009), accentForeground = Color(0xFF00000A),
        destructive = Color(0xFF00000B), destructiveForeground = Color(0xFF00000C),
        border = Color(0xFF00000D), input = Color(0xFF00000E),
        popover = Color(0xFF00000F), popoverForeground = Color(0xFF000010),
    )

    @Test
    fun stylesFollowTheEnclosingTheme() = runComposeUiTest {
        lateinit var defaultColors: ShadcnColors
        lateinit var defaultRadius: ShadcnRadius
        lateinit var alert: AlertStyle
        lateinit var calendar: CalendarStyle
        lateinit var overridden: CalendarStyle
        lateinit var indicator: IndicatorStyle
        lateinit var switch: SwitchStyle
        setContent {
            // Read outside the provider, so these are the defaults of LocalShadcnColors and
            // LocalShadcnRadius.
            defaultColors = MaterialTheme.colors
            defaultRadius = MaterialTheme.radius
            CompositionLocalProvider(LocalShadcnColors provides custom) {
                alert = AlertDefaults.colors()
                calendar = CalendarDefaults.colors()
                // The lambda receives the computed style and returns a modified copy; the later
                // check expects only background to differ from the plain result.
                overridden = CalendarDefaults.colors { copy(background = Color.Red) }
                indicator = CarouselDefaults.carouselIndicator()
                switch = SwitchDefaults.colors()
            }
        }
        waitForIdle()

        // Color.White is 0xFFFFFFFF, the default background.
        assertEquals(Color.White, defaultColors.background)
        assertEquals(Color(0xFF18181B), defaultColors.primary)
        assertEquals(ShadcnRadius(sm = 4.dp, md = 6.dp, full = 9999.dp), defaultRadius)

        // AlertStyle is built positionally from the custom border, background, foreground and
        // mutedForeground.
        assertEquals(AlertStyle(custom.border, custom.background, custom.foreground, custom.mutedForeground), alert)
        assertEquals(custom.background, calendar.background)
        assertEquals(custom.primary, calendar.dateCellBgStyle.selectedBg)
        assertEquals(custom.primaryForeground, calendar.dateCellTextStyle.selectedText)
        assertEquals(
            SelectorDialogStyle(custom.primary, custom.primaryForeground, Color.Transparent, custom.popoverForeground),
            calendar.dialogStyle,
        )
        assertEquals(calendar.copy(background = Color.Red), overridden)
        assertEquals(custom.foreground, indicator.selectedColor)
        assertEquals(custom.mutedForeground, indicator.unselectedColor)
        // In field order, the checked thumb, track and border are primary, primary and
        // primaryForeground, and the unchecked ones are input, input and primary.
        assertEquals(
            SwitchStyle(custom.primary, custom.primary, custom.primaryForeground, custom.input, custom.input, custom.primary),
            switch,
        )
    }

    @Test
    fun cardShadowScalesWithElevationAndClampsAlpha() {
        val small = CardDefaults.shadows(2.dp)
        assertEquals(BoxShadow(0.dp, 1.dp, 1.5.dp, 0.5.dp, Color.Gray.copy(alpha = 0.3f)), small)
        // At 2dp the expected offsetY is e/2 = 1dp, the blur 0.75e = 1.5dp and the spread e/4 =
        // 0.5dp, with alpha 0.3. At 20dp the lengths scale tenfold to 10, 15 and 5dp, but alpha
        // stops at 0.6.
        val large = CardDefaults.shadows(20.dp)
        assertEquals(BoxShadow(0.dp, 10.dp, 15.dp, 5.dp, Color.Gray.copy(alpha = 0.6f)), large)
        // The overload that takes a BoxShadow returns an equal value.
        assertEquals(small, CardDefaults.shadows(small))
    }
}
