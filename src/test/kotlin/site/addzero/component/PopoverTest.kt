/*
 * Checks Popover against an external open flag. While closed, only the trigger shows; once open,
 * the content appears below the trigger, starting within the trigger's horizontal span. A click
 * far from both then calls onDismissRequest exactly once.
 */
package site.addzero.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class PopoverTest {

    @Test
    fun contentShowsUnderTheTriggerWhileOpenAndAClickOutsideDismisses() = runComposeUiTest {
        // Snapshot state, so setting it outside setContent recomposes the Popover.
        var open by mutableStateOf(false)
        var dismissals = 0
        setContent {
            // The 100dp start padding moves the trigger away from the window edge, so the
            // left-edge check tests alignment to the trigger and not to the window.
            Box(Modifier.fillMaxSize().testTag("screen").padding(start = 100.dp)) {
                Popover(open = open, onDismissRequest = { dismissals++ }, trigger = { Text("Trigger") }) {
                    Text("Inside")
                }
            }
        }
        onNodeWithText("Trigger").assertIsDisplayed()
        onNodeWithText("Inside").assertDoesNotExist()

        // No explicit wait is needed; the next node assertion syncs with composition first.
        open = true
        onNodeWithText("Inside").assertIsDisplayed()
        onNodeWithText("Trigger").assertIsDisplayed()
        val trigger = onNodeWithText("Trigger").fetchSemanticsNode().boundsInRoot
        val inside = onNodeWithText("Inside").fetchSemanticsNode().boundsInRoot
        assertTrue(inside.top >= trigger.bottom)
        assertTrue(inside.left >= trigger.left && inside.left < trigger.right)

        // Clicks 5px in from the screen's bottom-right corner, away from both trigger and content.
        // Counting the calls catches a double dismissal.
        onNodeWithTag("screen").performTouchInput { click(Offset(width - 5f, height - 5f)) }
        waitForIdle()
        assertEquals(1, dismissals)
    }
}
