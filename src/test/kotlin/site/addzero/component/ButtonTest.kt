/*
 * Exercises Button and getButtonColors under the default theme inside runComposeUiTest. It checks
 * that clicks reach onClick only when the button is enabled, and that each ButtonVariant maps to
 * fixed released and pressed colours. It also checks that a held press changes the painted fill,
 * that Outline draws an input-coloured edge, that Link underlines its text and that each
 * ButtonSize sets the height. The colour tests read MaterialTheme.colors into a lateinit inside
 * setContent, so the expected values come from the same theme the buttons used and are read only
 * after composition has run.
 */
package site.addzero.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import site.addzero.themes.ShadcnColors
import site.addzero.themes.colors

@OptIn(ExperimentalTestApi::class)
class ButtonTest {

    @Test
    fun clickCallsOnClickOnlyWhenEnabled() = runComposeUiTest {
        // The counters live outside composition and are captured by the onClick lambdas, so the
        // test can read them after the clicks.
        var clicks = 0
        var disabledClicks = 0
        setContent {
            Column {
                Button(onClick = { clicks++ }) { Text("On") }
                Button(onClick = { disabledClicks++ }, enabled = false) { Text("Off") }
            }
        }
        onNodeWithText("On").performClick()
        // The disabled button is clicked too, so the test shows the click is dropped rather than
        // never sent.
        onNodeWithText("Off").performClick()
        // Lets queued input and any recomposition settle before the counters are read.
        waitForIdle()
        assertEquals(1, clicks)
        assertEquals(0, disabledClicks)
    }

    @Test
    fun variantsTakeTheirColoursAndPressedStates() = runComposeUiTest {
        // Assigned during composition, so reading it before setContent has run would throw.
        lateinit var p: ShadcnColors
        val released = mutableMapOf<ButtonVariant, ButtonColors>()
        val pressed = mutableMapOf<ButtonVariant, ButtonColors>()
        setContent {
            p = MaterialTheme.colors
            ButtonVariant.entries.forEach {
                // Both states are computed for every variant; a variant left out would make
                // getValue throw in the loop below.
                released[it] = getButtonColors(it, false, p)
                pressed[it] = getButtonColors(it, true, p)
            }
        }
        // Default, Destructive and Secondary press to their base colour at alpha 0.8, about 204 of
        // 255, so the default primary 0xFF18181B becomes roughly 0xCC18181B while its content
        // colour stays unchanged.
        waitForIdle()
        // variant to (container, content, pressed container, pressed content)
        val expected = mapOf(
            ButtonVariant.Default to listOf(p.primary, p.primaryForeground, p.primary.copy(alpha = 0.8f), p.primaryForeground),
            ButtonVariant.Destructive to listOf(p.destructive, p.destructiveForeground, p.destructive.copy(alpha = 0.8f), p.destructiveForeground),
            ButtonVariant.Outline to listOf(p.background, p.foreground, p.muted, p.foreground),
            ButtonVariant.Secondary to listOf(p.secondary, p.secondaryForeground, p.secondary.copy(alpha = 0.8f), p.secondaryForeground),
            ButtonVariant.Ghost to listOf(Color.Transparent, p.foreground, p.accent, p.accentForeground),
            ButtonVariant.Link to listOf(Color.Transparent, p.primary, Color.Transparent, p.primary.copy(alpha = 0.8f)),
        )
        expected.forEach { (variant, colors) ->
            val actual = listOf(
                released.getValue(variant).containerColor, released.getValue(variant).contentColor,
                pressed.getValue(variant).containerColor, pressed.getValue(variant).contentColor,
            )
            // The variant name is the failure message, so a mismatch tells which entry broke.
            assertEquals(colors, actual, variant.name)
        }
    }

    @Test
    fun heldPressReachesTheColoursThroughTheButton() = runComposeUiTest {
        lateinit var p: ShadcnColors
        setContent {
            p = MaterialTheme.colors
            // No ripple, so the fill alone shows under the press.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                Button(onClick = {}, modifier = Modifier.testTag("b"), variant = ButtonVariant.Outline) { Text("Hold") }
            }
        }
        val button = onNodeWithTag("b")
        // Samples the middle column three pixels down: inside the fill and clear of the top edge,
        // which the outline test below reads as the border.
        fun fill() = button.captureToImage().toPixelMap().let { it[it.width / 2, 3] }
        assertEquals(p.background, fill())
        // A down with no up keeps the press held, so the next capture shows the pressed container,
        // which is muted for Outline.
        button.performTouchInput { down(center) }
        waitForIdle()
        assertEquals(p.muted, fill())
        // Releasing the press must bring the fill back to background.
        button.performTouchInput { up() }
        waitForIdle()
        assertEquals(p.background, fill())
    }

    @Test
    fun outlineDrawsItsBorderAndLinkItsUnderline() = runComposeUiTest {
        lateinit var p: ShadcnColors
        setContent {
            p = MaterialTheme.colors
            Column {
                Button(onClick = {}, modifier = Modifier.testTag("outline"), variant = ButtonVariant.Outline) { Text("Outline") }
                Button(onClick = {}, variant = ButtonVariant.Link) { Text("Link") }
                Button(onClick = {}, variant = ButtonVariant.Ghost) { Text("Ghost") }
            }
        }
        // Pixel row 0 at mid-width lies on the top edge, which Outline must paint in the input
        // colour.
        val edge = onNodeWithTag("outline").captureToImage().toPixelMap().let { it[it.width / 2, 0] }
        assertEquals(p.input, edge)
        // Reads the laid-out text style through the GetTextLayoutResult semantics action, which
        // adds the text's layout result to the list.
        fun decoration(text: String): TextDecoration? {
            val results = mutableListOf<TextLayoutResult>()
            onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
            return results.single().layoutInput.style.textDecoration
        }
        assertEquals(TextDecoration.Underline, decoration("Link"))
        // Ghost must have no decoration, so the underline belongs to Link alone.
        assertEquals(null, decoration("Ghost"))
    }

    @Test
    fun sizesSetHeightAndIconIsSquare() = runComposeUiTest {
        setContent {
            Column {
                // Each button is tagged with its size name, so each height can be checked
                // separately.
                ButtonSize.entries.forEach {
                    Button(onClick = {}, modifier = Modifier.testTag(it.name), size = it) { Text(it.name) }
                }
            }
        }
        onNodeWithTag("Sm").assertHeightIsEqualTo(36.dp)
        onNodeWithTag("Default").assertHeightIsEqualTo(40.dp)
        onNodeWithTag("Lg").assertHeightIsEqualTo(44.dp)
        // Icon is checked on both axes because it must be square.
        onNodeWithTag("Icon").assertHeightIsEqualTo(40.dp).assertWidthIsEqualTo(40.dp)
    }
}
