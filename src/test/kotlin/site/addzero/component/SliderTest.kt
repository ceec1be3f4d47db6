/*
 * Tests how Slider maps positions to values and how it paints. A centre click on a 2..12 range
 * reports about 7, and a drag past the right end stays within range and finishes at 12. The active
 * track is primary up to the value and secondary beyond it, a stepped slider snaps clicks to the
 * nearest step, and a disabled slider reports nothing.
 */
package site.addzero.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import site.addzero.themes.ShadcnColors
import site.addzero.themes.colors

@OptIn(ExperimentalTestApi::class)
class SliderTest {

    @Test
    fun clickAndDragReportValuesWithinRange() = runComposeUiTest {
        // The callback writes back into value, so the slider stays controlled and follows the
        // reported values during the drag.
        var value by mutableFloatStateOf(2f)
        val reported = mutableListOf<Float>()
        setContent {
            Slider(
                value = value,
                onValueChange = { reported += it; value = it },
                modifier = Modifier.width(200.dp).testTag("slider"),
                valueRange = 2f..12f,
            )
        }
        onNodeWithTag("slider").performTouchInput { click(center) }
        waitForIdle()
        // The centre maps to 2 + (12 − 2) × 0.5 = 7; the 0.5 tolerance allows for the track not
        // spanning the node exactly.
        assertEquals(7f, reported.last(), 0.5f)

        reported.clear()
        // The swipe ends 50px beyond the node's right edge, so every reported value must be
        // clamped into 2..12, with 12 last.
        onNodeWithTag("slider").performTouchInput { swipeRight(startX = centerX, endX = right + 50f) }
        waitForIdle()
        assertTrue(reported.isNotEmpty())
        assertTrue(reported.all { it in 2f..12f }, "$reported")
        assertEquals(12f, reported.last())
    }

    @Test
    fun fillFollowsValueStepsSnapAndDisabledReportsNothing() = runComposeUiTest {
        lateinit var p: ShadcnColors
        val stepped = mutableListOf<Float>()
        val disabled = mutableListOf<Float>()
        setContent {
            p = MaterialTheme.colors
            Column {
                // A quarter of the range, so a quarter of the track is filled.
                Slider(2.5f, { stepped += it }, Modifier.width(200.dp).testTag("stepped"), 0f..10f, steps = 4)
                Slider(0f, { disabled += it }, Modifier.width(200.dp).testTag("disabled"), enabled = false)
            }
        }
        val track = onNodeWithTag("stepped").captureToImage().toPixelMap()
        // At 15% of the width the track lies inside the filled quarter and at 50% it lies beyond
        // it, giving primary and then secondary.
        assertEquals(p.primary, track[track.width * 15 / 100, track.height / 2])
        assertEquals(p.secondary, track[track.width / 2, track.height / 2])

        // With steps = 4 on 0..10 the positions are 0, 2, 4, 6, 8 and 10; a click at 35% is a raw
        // value of 3.5, which snaps to the nearest position, 4.
        onNodeWithTag("stepped").performTouchInput { click(Offset(width * 0.35f, centerY)) }
        onNodeWithTag("disabled").performTouchInput { click(center) }
        waitForIdle()
        assertEquals(4f, stepped.last())
        // A disabled slider must not call onValueChange at all, even when clicked at its centre.
        assertEquals(emptyList<Float>(), disabled)
    }
}
